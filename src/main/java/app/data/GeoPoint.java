/*
 * Holds a latitude and longitude as boxed Doubles, so either coordinate may be null.
 */
package app.data;

public final class GeoPoint {

    public final Double latitude;
    public final Double longitude;

    public final Double getLatitude() {
        return latitude;
    }

    public final Double getLongitude() {
        return longitude;
    }


    public GeoPoint(Double latitude, Double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
