package top.torrovio.feature.community.entity;

import java.util.HashMap;
import java.util.LinkedList;

/**
 * The community picker's list made ready to show: the letter groups, their letters in order, and
 * each letter's position in the list.
 */
public class CommunityWrapperEntity {
    private LinkedList<CommunityEntity> communityEntityList;
    /**
     * The letters follow the same order as communityEntityList.
     */
    private LinkedList<String> letters;
    /**
     * This maps a letter to its index in communityEntityList. Nothing keeps it in step with the
     * list, so set both together.
     */
    private HashMap<String, Integer> map;

    public LinkedList<CommunityEntity> getCommunityEntityList() {
        return communityEntityList;
    }

    public void setCommunityEntityList(LinkedList<CommunityEntity> communityEntityList) {
        this.communityEntityList = communityEntityList;
    }

    public LinkedList<String> getLetters() {
        return letters;
    }

    public void setLetters(LinkedList<String> letters) {
        this.letters = letters;
    }

    public HashMap<String, Integer> getMap() {
        return map;
    }

    public void setMap(HashMap<String, Integer> map) {
        this.map = map;
    }
}
