package top.torrovio.feature.version.entity;

/**
 * The newest published version: its name (compared with the installed one), release notes,
 * download URL and whether updating is mandatory.
 */
public class VersionEntity {

    /**
     * The version name is text. When force is true, the prompt can't be cancelled.
     */
    private String version;
    private String content;
    private String url;
    private boolean force;

    public String getVersion() {
        return version;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

    public boolean isForce() {
        return force;
    }
}
