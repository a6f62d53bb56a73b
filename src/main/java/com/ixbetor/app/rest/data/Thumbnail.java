/*
 * Holds the sizes of a thumbnail and picks one to load. getBestThumbnailUrl walks the sizes,
 * reading the width and height parsed from each size string, and returns the smallest size that
 * covers the requested box, or else the largest size. Entries whose width does not parse are
 * skipped.
 */
package com.ixbetor.app.rest.data;

import java.io.Serializable;
import java.util.List;

/**
 * The rendered sizes of one thumbnail.
 */
public class Thumbnail implements Serializable {
    private String id;
    private String href;
    private List<ThumbnailSize> sizes;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public List<ThumbnailSize> getSizes() {
        return sizes;
    }

    public void setSizes(List<ThumbnailSize> sizes) {
        this.sizes = sizes;
    }

    /**
     * The url of the smallest size that covers width x height, else of the largest size; null
     * when there are no sizes.
     */
    public String getBestThumbnailUrl(int width, int height) {
        if (sizes == null) {
            return null;
        }
        ThumbnailSize best = null;
        ThumbnailSize largest = null;
        for (ThumbnailSize size : sizes) {
            // A width of -1 marks a size string that did not parse, so that entry can never become
            // best or largest.
            if (size.getWidth() < 0) {
                continue;
            }
            // Both comparisons are strict, so when two areas tie the earlier entry is kept.
            if (largest == null || size.getWidth() * size.getHeight() > largest.getWidth() * largest.getHeight()) {
                largest = size;
            }
            // Example: for a request of 300x300 with sizes 70x40, 300x300 and 600x340, only the
            // last two cover the box, and 300x300 wins with an area of 90000 against 204000. For a
            // request of 800x800 no size covers it, so 600x340 is returned as the largest.
            if (size.getWidth() >= width && size.getHeight() >= height &&
                    (best == null || size.getWidth() * size.getHeight() < best.getWidth() * best.getHeight())) {
                best = size;
            }
        }
        if (best == null) {
            best = largest;
        }
        return best == null ? null : best.getHref();
    }

    /**
     * One size, "<width>x<height>", and where to get it.
     */
    public static class ThumbnailSize implements Serializable, Cloneable {
        private String size;
        private String href;
        private String mediaType;

        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public String getHref() {
            return href;
        }

        public void setHref(String href) {
            this.href = href;
        }

        public String getMediaType() {
            return mediaType;
        }

        public void setMediaType(String mediaType) {
            this.mediaType = mediaType;
        }

        int getWidth() {
            return dimension(0);
        }

        int getHeight() {
            return dimension(1);
        }

        // -1 when size is not of the form "<width>x<height>"
        private int dimension(int index) {
            // Example: "300x170" splits into 300 and 170. "300" gives a single part, and "a x b"
            // fails to parse, so both yield -1.
            String[] parts = size == null ? new String[0] : size.split("x");
            try {
                return parts.length == 2 ? Integer.parseInt(parts[index].trim()) : -1;
            } catch (NumberFormatException e) {
                return -1;
            }
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            return super.clone();
        }
    }
}
