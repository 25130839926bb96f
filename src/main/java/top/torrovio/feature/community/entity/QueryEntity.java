package top.torrovio.feature.community.entity;

import java.io.Serializable;

/**
 * One condition of the search page (community, area, house or part): the id picked, its name, and
 * the id path where the query needs one.
 */
public class QueryEntity implements Serializable {
    private int id;
    private String name;
    /**
     * This holds the id path where the condition needs one. Otherwise it stays null unless setExt
     * is called.
     */
    private String ext;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }
}
