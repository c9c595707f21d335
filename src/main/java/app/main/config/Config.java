package app.main.config;

public class Config {
    /**
     * Number of week pages the calendar pager offers; paging starts at the middle one.
     */
    public static int pageCount = 10;
}
