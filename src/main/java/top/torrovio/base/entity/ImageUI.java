package top.torrovio.base.entity;

import java.io.Serializable;

import top.torrovio.base.widget.NineGridView;

/**
 * An image URL as a NineGridView item; the thumbnail and the preview use the same URL.
 */
public class ImageUI implements NineGridView.UI, Serializable {
    /**
     * Serializable so that lists of these can travel in intents and bundles.
     */
    private final String url;

    public ImageUI(String url) {
        this.url = url;
    }

    @Override
    public String getUrl() {
        return url;
    }

    /**
     * This is the same URL as getUrl because these items have no separate full-size image.
     */
    @Override
    public String getOriginal() {
        return url;
    }
}
