/*
 * A fragment-state pager adapter that tracks a date offset and a page index. previousPage and
 * nextPage move the offset by one week and the index by one page. The index starts in the middle
 * of Config.pageCount pages and snaps back to the middle near either end, while the date keeps
 * moving.
 */
package app.ui.pager;

import android.content.Context;
import android.content.res.TypedArray;

import app.main.config.Config;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import org.joda.time.LocalDate;

public class CarouselPagerAdapter extends FragmentStatePagerAdapter {
    public TypedArray attributes;
    public Context context;

    public LocalDate offset;

    /**
     * Starts at the middle page, for example 5 when pageCount is 10.
     */
    public int position = Config.pageCount / 2;

    public CarouselPagerAdapter(Context context, FragmentManager fragmentManager, LocalDate offset, TypedArray attributes) {
        super(fragmentManager);

        this.offset = offset;
        this.attributes = attributes;
        this.context = context;
    }

    public void previousPage() {
        // The offset always moves a whole week, even when the index wraps below, so the date keeps
        // counting while the page index re-centres.
        offset = offset.plusDays(-7);
        --position;
        // Jump back to the middle page when reaching the start.
        position = position > 1 ? position : Config.pageCount / 2;
    }

    public void nextPage() {
        // With pageCount 10, moving from index 8 to 9 fails the check 9 < 9 and resets to 5. Index
        // 9 is therefore never kept; on the way back, reaching 1 resets to 5, so kept values stay
        // within 2 to 8.
        offset = offset.plusDays(7);
        ++position;
        // Jump back to the middle page when reaching the end.
        position = position < Config.pageCount - 1 ? position : Config.pageCount / 2;
    }

}
