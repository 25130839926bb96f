/*
 * Read-only value holder with no setters, so its fields are filled from outside the class, for
 * example by JSON parsing.
 */
package top.torrovio.feature.login.entity;

/**
 * 可登录的企业：编号和名称。
 */
public class CompanyEntity {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
