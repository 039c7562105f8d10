/*
 * Holds a Header, five strings and four lists, set once in the constructor and read through
 * getters; header and caption have no getter.
 */
package app.data;

import java.util.ArrayList;
import java.util.List;

public final class ContentPayload {

    public final Header header;
    public final String title;
    public final String description;
    public final List<Tag> tags;
    public final List<EmailInfo> links;
    public final List<String> labels;
    public final List<ValueArray> attachments;
    public final String subtitle;
    public final String footer;
    public final String caption;

    public final List<Tag> getTags() {
        return tags;
    }

    public final List<EmailInfo> getLinks() {
        return links;
    }

    public final List<String> getLabels() {
        return labels;
    }

    public final List<ValueArray> getAttachments() {
        return attachments;
    }

    public final String getSubtitle() {
        return subtitle;
    }

    public final String getFooter() {
        return footer;
    }

    public final String getTitle() {
        return title;
    }

    public final String getDescription() {
        return description;
    }

    /**
     * tags, links and attachments must be ArrayLists while labels accepts any List; no argument is
     * checked for null.
     */
    public ContentPayload(Header header, String title, String description, ArrayList<Tag> tags, ArrayList<EmailInfo> links,
                          List<String> labels, ArrayList<ValueArray> attachments, String subtitle, String footer, String caption) {
        this.header = header;
        this.title = title;
        this.description = description;
        // Lists are stored as passed, not copied, so later changes to the caller's lists show
        // through the getters.
        this.tags = tags;
        this.links = links;
        this.labels = labels;
        this.attachments = attachments;
        this.subtitle = subtitle;
        this.footer = footer;
        this.caption = caption;
    }
}
