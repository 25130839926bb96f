package top.torrovio.mainmodule.entity;

import java.util.LinkedList;

/**
 * One card of the home list as shown: a title, a colour and a grid of cells with `column` columns.
 */
public class HomeListEntity {

    private String title;
    private int color;
    private int column;
    private LinkedList<Func> funcLinkedList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getColumn() {
        return column;
    }

    public void setColumn(int column) {
        this.column = column;
    }

    public LinkedList<Func> getFuncLinkedList() {
        return funcLinkedList;
    }

    public void setFuncLinkedList(LinkedList<Func> funcLinkedList) {
        this.funcLinkedList = funcLinkedList;
    }

    /**
     * One cell: a name and a count, and where a tap goes (path, type and list title).
     */
    public static class Func {
        private String name;
        private String count;
        private String unit;
        private int color;
        private String path;
        private boolean jump;
        private String type;
        private String title;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getUnit() {
            return unit;
        }

        public int getColor() {
            return color;
        }

        public void setColor(int color) {
            this.color = color;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public boolean isJump() {
            return jump;
        }

        public void setJump(boolean jump) {
            this.jump = jump;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
