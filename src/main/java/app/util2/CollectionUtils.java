/*
 * Static helpers that null-guard list and collection input and remove duplicates. Null input gets
 * an empty ArrayList or a fixed boolean. Duplicates are removed in three ways: by equals through a
 * stream or a HashSet, by a Comparator through containsItem, or by an extracted key whose set is
 * sized with estimatePageCount.
 */
package app.util2;

import android.annotation.SuppressLint;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * 集合工具类
 */
@SuppressLint("NewApi")
public final class CollectionUtils {

    private CollectionUtils() {
    }

    /**
     * 判断集合中是否包含某个元素
     *
     * @param list 集合
     * @param item 元素
     * @param <T>  对象
     */
    public static <T> boolean containsItem(List<T> list, T item, Comparator<? super T> comparator) {
        // A null or empty list answers false without calling the comparator; otherwise the scan
        // stops at the first element the comparator rates equal to item (compare == 0).
        if (list != null && !list.isEmpty()) {
            for (T mItem : list) {
                if (comparator.compare(mItem, item) == 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 去掉重复集合元素
     */
    public static <T> List<T> distinctList(List<T> list) {
        if (list == null) {
            return new ArrayList<>();
        }
        // Stream distinct keeps the first of each group of equals-equal elements, in the list's
        // encounter order.
        return list.stream().distinct().collect(Collectors.toList());
    }

    /**
     * 列表去重
     */
    public static <T> List<T> distinctBy(List<T> items, Comparator<? super T> comparator) {
        if (items == null) {
            return new ArrayList<>();
        }
        List<T> list = new ArrayList<>(items.size());
        // Each item is compared with everything kept so far, so the first of comparator-equal
        // items survives; [a1, b, a2] with a1 equal to a2 gives [a1, b].
        for (T item : items) {
            if (!containsItem(list, item, comparator)) {
                list.add(item);
            }
        }
        return list;
    }

    /**
     * 寻找第一个满足条件的元素
     */
    public static <T> T findFirstMatch(Collection<T> list, Predicate<? super T> predicate) {
        return list != null ? list.stream().filter(predicate).findFirst().orElse(null) : null;
    }

    /**
     * 根据元素个数计算哈希集合的初始容量
     */
    public static int estimatePageCount(int size) {
        // Dividing by 0.75, the default HashSet load factor, gives room for size entries: size 10
        // gives round(13.33) + 1 = 14, and size 0 gives 1.
        return (int) (Math.round(size / 0.75) + 1);
    }

    /**
     * 集合中全部是非 null 对象
     */
    public static boolean isAllNonNull(Collection<?> items) {
        // Null or empty answers false here but true in isAllNull, so these two checks are not
        // negations of each other.
        if (isEmpty(items)) {
            return false;
        }

        for (Object item : items) {
            if (item == null) {
                return false;
            }
        }
        return true;
    }

    /**
     * 集合为空
     */
    public static boolean isEmpty(Collection<?> items) {
        return items == null || items.isEmpty();
    }

    /**
     * 集合全是 null
     */
    public static boolean isAllNull(Collection<?> items) {
        if (isEmpty(items)) {
            return true;
        }

        for (Object item : items) {
            if (item != null) {
                return false;
            }
        }
        return true;
    }

    public static boolean isNotEmpty(Collection<?> items) {
        return !isEmpty(items);
    }

    public static <T> List<T> emptyList() {
        return new ArrayList<>(0);
    }

    public static <T> List<T> uniqueCopy(List<T> list) {
        // Copying through a HashSet removes equals-duplicates, but the result follows HashSet
        // iteration order rather than input order, unlike distinctList.
        return list == null ? emptyList() : new ArrayList<>(new HashSet<>(list));
    }

    /**
     * 列表根据某个字段去重，返回去重后的数据对象列表
     */
    public static <T, V> List<T> distinctByKey(List<T> list, Function<T, V> keyExtractor) {
        if (isEmpty(list)) {
            return emptyList();
        }

        List<T> resultList = new ArrayList<>();
        Set<V> usedKeys = new HashSet<>(estimatePageCount(list.size()));
        for (T t : list) {
            V key = keyExtractor.apply(t);
            // A key seen before skips its element, so the first element per key is kept; a null
            // key counts as one key, since HashSet holds one null.
            if (usedKeys.contains(key)) {
                continue;
            }
            usedKeys.add(key);
            resultList.add(t);
        }
        return resultList;
    }

    public static boolean isNullOrEmpty(Collection<?> items) {
        return isEmpty(items);
    }
}
