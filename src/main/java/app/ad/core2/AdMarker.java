/*
 * Empty marker interface that declares no methods for implementers.
 */
package app.ad.core2;

public interface AdMarker {
}
