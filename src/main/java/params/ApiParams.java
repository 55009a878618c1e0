package params;

/**
 * Query values that ShreeKashtbhanjanDevActivity sends for its posts: the posts' category name and
 * the type filter that takes posts of every type.
 */
public class ApiParams {
    public static final String CATEGORY = "Shree Kashtbhanjan Dev";
    public static final String ALL = "all";
}
