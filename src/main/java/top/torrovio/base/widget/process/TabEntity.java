package top.torrovio.base.widget.process;

import java.util.List;

/**
 * A process tab: its id, name, type and the property rows it shows.
 */
public interface TabEntity {

    int getId();

    String getName();

    int getType();

    List<ViewType> getViewTypeList();

}
