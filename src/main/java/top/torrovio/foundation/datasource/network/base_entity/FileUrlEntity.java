package top.torrovio.foundation.datasource.network.base_entity;

import java.util.LinkedList;

/**
 * Reply of a file upload: the URLs of the stored files, in the order they were sent.
 */
public class FileUrlEntity {

    /**
     * null, not empty, when the reply has no url key.
     */
    private LinkedList<String> url;

    public LinkedList<String> getUrl() {
        return url;
    }
}
