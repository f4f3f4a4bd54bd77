/*
 * Stores and trims per-type search history in the ObjectBox store reached through HheClient,
 * opening a Box for SearchHistory on each call. getSearchList is the shared read: the trimming and
 * clearing methods first fetch a type's rows through it, highest id first, and then remove chosen
 * entries. The removeMore methods only drop the last row of that ordering, so they cap a type at a
 * fixed size when called once before each insert that adds a row.
 */
package com.fenretra.im_lib.box.search;

import com.fenretra.im_lib.HheClient;

import io.objectbox.Box;
import io.objectbox.BoxStore;
import io.objectbox.query.Query;

import java.util.List;

public class SearchDao {
    /**
     * 按类型查询搜索历史, 按id倒序
     */
    public static List<SearchHistory> getSearchList(String type) {
        Box<SearchHistory> box = HheClient.getInstance().getBoxStore().boxFor(SearchHistory.class);
        // Descending id puts the highest id first. ObjectBox gives new rows rising ids, so index 0
        // is the latest insert and the last index is the oldest.
        Query<SearchHistory> queryBuilder = box.query()
                .equal(SearchHistory_.type, type)
                .orderDesc(SearchHistory_.id).build();
        return queryBuilder.find();
    }

    /**
     * 根据类型和唯一标识id删除一条数据
     */
    public static void removeHistory(String type, long id) {
        Box<SearchHistory> box = HheClient.getInstance().getBoxStore().boxFor(SearchHistory.class);
        // Both type and id must match, so an id stored under another type is left alone. Since id
        // is the key, at most one row is found.
        List<SearchHistory> entities = box.query().equal(SearchHistory_.type, type).equal(SearchHistory_.id, id).build().find();
        // Skips the remove call when nothing matched, for example when the id was already deleted.
        if (entities.size() > 0) {
            box.remove(entities);
        }
    }

    /**
     * 删除该类型中内容相同的历史数据
     */
    public static void removeExist(String content, String type) {
        Box<SearchHistory> box = HheClient.getInstance().getBoxStore().boxFor(SearchHistory.class);
        // Compares against the list fetched from the store, so every row of this type with exactly
        // this content is removed, not just the first.
        List<SearchHistory> list = getSearchList(type);
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getContent().equals(content)) {
                box.remove(list.get(i));
            }
        }
    }

    /**
     * 满6条时删除最旧的一条
     */
    public static void removeMore6(String type) {
        Box<SearchHistory> box = HheClient.getInstance().getBoxStore().boxFor(SearchHistory.class);
        List<SearchHistory> list = getSearchList(type);
        // Removes only when the count is exactly 6, and then removes index 5, the oldest in the
        // id-descending list. A type already holding 7 or more rows is not trimmed.
        if (list.size() == 6) {
            box.remove(list.get(5));
        }
    }

    /**
     * 满10条时删除最旧的一条
     */
    public static void removeMore10(String type) {
        Box<SearchHistory> box = HheClient.getInstance().getBoxStore().boxFor(SearchHistory.class);
        List<SearchHistory> list = getSearchList(type);
        // Same rule with a cap of 10: index 9 is the oldest of ten rows.
        if (list.size() == 10) {
            box.remove(list.get(9));
        }
    }

    /**
     * 满12条时删除最旧的一条
     */
    public static void removeMore12(String type) {
        Box<SearchHistory> box = HheClient.getInstance().getBoxStore().boxFor(SearchHistory.class);
        List<SearchHistory> list = getSearchList(type);
        // Cap of 12: index 11 is the oldest, and any other count leaves the rows unchanged.
        if (list.size() == 12) {
            box.remove(list.get(11));
        }
    }


    /**
     * 插入
     */
    public static void insert(SearchHistory searchHistoryContent) {
        BoxStore boxStore = HheClient.getInstance().getBoxStore();
        Box<SearchHistory> box = boxStore.boxFor(SearchHistory.class);
        // An entity whose id is 0 is stored as a new row and gets a fresh id. A non-zero id
        // overwrites that row.
        box.put(searchHistoryContent);
    }

    /**
     * 清除该类型的所有历史
     */
    public static void clearType(String type) {
        Box<SearchHistory> box = HheClient.getInstance().getBoxStore().boxFor(SearchHistory.class);
        // Removes every row of the type in one call. An empty list removes nothing.
        List<SearchHistory> searchHistoryList = getSearchList(type);
        box.remove(searchHistoryList);
    }

}
