/*
 * Immutable holder for five strings and two zb values, filled once by the constructor and read
 * back through getters.
 */
package app.data;

import com.google.android.gms.internal.ads.zb;

public final class AdInfo {

    public final String title;
    public final String subtitle;

    public final String body;
    public final String caption;
    public final String label;

    public final zb icon;
    public final zb image;

    public final String getTitle() {
        return title;
    }

    public final String getSubtitle() {
        return subtitle;
    }


    public final String getBody() {
        return body;
    }

    public final String getCaption() {
        return caption;
    }

    public final String getLabel() {
        return label;
    }

    public final zb getIcon() {
        return icon;
    }

    public final zb getImage() {
        return image;
    }


    public AdInfo(String title, String subtitle, String body, String caption, String label, zb icon, zb image) {
        this.title = title;
        this.subtitle = subtitle;
        this.body = body;
        this.caption = caption;
        this.label = label;
        this.icon = icon;
        this.image = image;
    }

    // The calendar event's names for the fields above, as the result screen reads them.
    public final String getSummary() { return label; }
    /**
     * Each alias returns a field already exposed above: getSummary gives label, getDescription
     * subtitle, getEmail caption, getLocation body, getStartDate icon and getEndDate image; for
     * example getStartDate() and getIcon() return the same zb object.
     */
    public final String getDescription() { return subtitle; }
    public final String getEmail() { return caption; }
    public final String getLocation() { return body; }
    public final zb getStartDate() { return icon; }
    public final zb getEndDate() { return image; }
}
