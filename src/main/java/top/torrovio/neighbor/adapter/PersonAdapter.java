package top.torrovio.neighbor.adapter;

import java.util.List;

import top.torrovio.neighbor.entity.WeChatMomentEntity;

/**
 * The posts of one person, shown like the feed under the person's header.
 */
public class PersonAdapter extends WeChatMomentAdapter
{
    /**
     * Adds nothing to WeChatMomentAdapter, so rows look and behave exactly as in the feed.
     */
    public PersonAdapter(List<WeChatMomentEntity> data)
    {
        super(data);
    }
}
