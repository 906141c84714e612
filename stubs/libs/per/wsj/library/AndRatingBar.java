// Working replacement for per.wsj.library.AndRatingBar, not served.
package per.wsj.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

/** The platform RatingBar: getRating/setRating, and touch sets the rating unless it is an indicator. */
public class AndRatingBar extends RatingBar {

    public AndRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
