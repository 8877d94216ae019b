/*
 * A test that decides whether each single line of text is accepted.
 */
package app.popup;

public interface TextFilter {
    boolean accept(String line);
}
