/*
 * Empty interface with no members, usable only as a type tag.
 */
package app.ad.core2;

public interface AdMarkerBase {
}
