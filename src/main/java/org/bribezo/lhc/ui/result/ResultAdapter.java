/*
 * Feeds a list of Advice results into a list view, one row for each item. ResultMapper supplies
 * the icon, name and score text, and a StarRating shows exclusion, weight and score. An item whose
 * isEnabled() returns false gets its name, the row's original text color and a click that opens
 * its details, possibly behind an interstitial ad. An enabled item is grayed and shown either with
 * a PRE suffix when the app is in debug mode or as locked text, and both of these open the upgrade
 * dialog.
 */
package org.bribezo.lhc.ui.result;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import org.bribezo.questionnaire.InterstitialActivity;
import org.bribezo.questionnaire.R;
import org.bribezo.lhc.advice.Advice;
import org.bribezo.lhc.ui.display.ResultMapper;
import org.bribezo.lhc.uix.StarRating;

public class ResultAdapter
  extends BaseAdapter
{
  InterstitialActivity activity;
  private ResultMapper mapper;
  private ArrayList<Advice> items;
  private LayoutInflater inflater;

  /**
   * The activity must be an InterstitialActivity, otherwise the cast throws ClassCastException;
   * the list is used as passed, not copied.
   */
  public ResultAdapter(Activity activity, ResultMapper mapper, ArrayList<Advice> recommendations) {
    this.activity = (InterstitialActivity) activity;
    this.mapper = mapper;
    this.items = recommendations;
    this.inflater = activity.getLayoutInflater(); 
  }

  @Override
  public int getCount() {
    return items.size();
  }

  @Override
  public Object getItem(int position) {
    return items.get(position);
  }

  @Override
  public long getItemId(int position) {
    // not required
    return 0;
  }

  @Override
  public View getView(final int position, View convertView, ViewGroup parent) {

    View view = convertView;

    if (convertView == null) {
      view = inflater.inflate(R.layout.listrow_result_details, null);
      // The row's own text colors, which a reused row gets back after a locked item grayed it.
      view.setTag(((TextView) view.findViewById(R.id.textView1)).getTextColors());
    }

    final Advice item = items.get(position);

    TextView text = (TextView) view.findViewById(R.id.textView1);

    // The icon is set on every bind because a recycled row still holds the previous item's
    // drawable.
    text.setCompoundDrawablesWithIntrinsicBounds(mapper.getResultIcon(item), 0, 0, 0);

    StarRating rating = (StarRating) view.findViewById(R.id.button_result_star_rating);

    if (!item.isEnabled()) {
      text.setText(mapper.getResultName(item, activity));
      text.setTextColor((ColorStateList) view.getTag());
      text.setOnClickListener(new DetailClickListener(this, item));
    } else {
      // isEnabled() is always true in this branch, so only the debug flag chooses between the PRE
      // row and the locked row.
      if (item.isEnabled() && activity.getApp().isDebug()) {
        text.setText(mapper.getResultName(item, activity) + "PRE");
        text.setTextColor(activity.getResources().getColor(R.color.textGray));
        text.setOnClickListener(new PreClickListener(this));
      } else {
        text.setText(R.string.locked_result);
        text.setTextColor(activity.getResources().getColor(R.color.textGray));
        text.setOnClickListener(new LockedClickListener(this));
      }
    }

    // In debug mode the score is appended to whatever text the branch above set, e.g. the locked
    // text followed by 75%.
    if (activity.getApp().isDebug()) {
      text.setText(text.getText() + " " + mapper.getScoreText(item));
    }

    rating.setValue(item.isExcluded(), item.getWeight(), item.getScore());
    return view;
  }
}
