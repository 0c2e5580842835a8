/*
 * Binds a list of NativeAd items into list rows and reuses each row through a Holder kept as the
 * view's tag. getView inflates or recycles a row and, for joke items, passes it to updateJokeView.
 * That method wires the click listener, fills the title and content, and hides the ad layout in
 * favor of the joke layout. A click opens the joke detail screen and sends an analytics event
 * through ReportHelper.
 */
package com.welvatix.android.braingame.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvatix.android.braingame.R;
import com.welvatix.android.braingame.constant.ReportConstants;
import com.welvatix.android.braingame.model.Joke;
import com.welvatix.android.braingame.model.NativeAd;
import com.welvatix.android.braingame.ui.activity.JokeDetailActivity;
import com.welvatix.android.braingame.util.ReportHelper;

import java.util.List;

/**
 * Lists NativeAd items, but only TYPE_JOKE items get their content bound; any other type
 * returns the row unchanged.
 */
public class NativeAdTencentAdapter extends BasicAdapter<NativeAd> {

    public NativeAdTencentAdapter(Context context, List<NativeAd> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final NativeAd ad = getItem(position);
        Holder holder;
        // A null convertView means there is no recycled row, so the layout is inflated and its
        // child views are looked up once and stored in a Holder tag. A recycled row reads its
        // Holder back instead of calling findViewById again.
        if (convertView == null) {
            convertView = getLayoutInflater().inflate(R.layout.native_ad_tencent_item,
                    parent, false);
            holder = new Holder();
            holder.adView = convertView.findViewById(R.id.ad_layout);
            holder.jokeView = convertView.findViewById(R.id.joke_layout);
            holder.jokeTitle = convertView.findViewById(R.id.joke_title);
            holder.jokeContent = convertView.findViewById(R.id.joke_content);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        if (ad.type == NativeAd.TYPE_JOKE) {
            // A joke item must carry a Joke in adModel, or this cast throws ClassCastException.
            updateJokeView((Joke) ad.adModel, holder, convertView);
        }
        return convertView;
    }

    /**
     * Both visibilities are set on each bind, so the row does not depend on whatever state its
     * recycled view was left in.
     */
    private void updateJokeView(final Joke joke, Holder holder, View convertView) {
        bindJokeListener(joke, convertView);
        holder.jokeTitle.setText(joke.title);
        holder.jokeContent.setText(joke.content);
        holder.adView.setVisibility(View.GONE);
        holder.jokeView.setVisibility(View.VISIBLE);
    }

    /**
     * The whole row and the joke_action view share one listener. A click opens the joke detail and
     * reports ID_RESULT_ITEM.
     */
    private void bindJokeListener(final Joke joke, View convertView) {
        View.OnClickListener onClickListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                JokeDetailActivity.startJokeActivity(getContext(), joke);
                ReportHelper.event(ReportConstants.ID_RESULT_ITEM, "1");
            }
        };
        // A new listener replaces the previous one on each bind, so a recycled row opens the joke
        // it shows now and not an earlier one.
        convertView.setOnClickListener(onClickListener);
        convertView.findViewById(R.id.joke_action).setOnClickListener(onClickListener);
    }

    private void updateActionView(boolean isApp, View convertView) {
        TextView textView = convertView.findViewById(R.id.action);
        textView.setText(isApp ? R.string.native_ad_action_install : R.string.native_ad_action_check);

    }

    private static class Holder {
        public View adView;
        public View jokeView;
        public TextView jokeTitle;
        public TextView jokeContent;
    }

}
