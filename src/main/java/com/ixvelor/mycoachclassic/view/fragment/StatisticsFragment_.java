/*
 * Concrete StatisticsFragment that the app instantiates through its builder. It inflates
 * fragment_statistics when the superclass supplies no view and tracks whether the view is alive in
 * viewDestroyed_. Once the view exists it calls the inherited initViews through an
 * OnViewChangedNotifier. Toolbar, title and tracking calls are forwarded only while an activity is
 * attached. showRetryError, onCheckedChanged and showStatistics are forwarded only while the view
 * exists.
 */
package com.ixvelor.mycoachclassic.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.viewpager.widget.ViewPager;

import com.ixvelor.mycoachclassic.R;
import com.ixvelor.sdk.model.local.entities.java.TeamSeasonFootballStatistic;
import com.ixvelor.sdk.model.local.entities.java.TeamSeasonGameStatistic;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class StatisticsFragment_
    extends StatisticsFragment
    implements HasViews, OnViewChangedListener
{


    /**
     * Notifier owned by this instance; onCreate makes it current just long enough for init_ to
     * register this fragment on it.
     */
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    public View contentView_;
    /**
     * Starts true so the view-guarded methods do nothing before onCreateView. It is cleared there
     * and set again in onDestroyView, and volatile makes each write visible to reads on other
     * threads.
     */
    public volatile boolean viewDestroyed_ = true;

    public static StatisticsFragment_.FragmentBuilder_ builder() {
        return new StatisticsFragment_.FragmentBuilder_();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier returns the notifier that was current; putting it back afterwards keeps
        // this fragment's registration on its own notifier and leaves the shared one as it was.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Registration happens before super.onCreate, so the listener is in place before any view
        // work starts.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass gets the first chance to provide a view. The layout is inflated with
        // attachToRoot false because the fragment manager adds the returned view to the container
        // itself.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_statistics, container, false);
        }
        viewDestroyed_ = false;
        return contentView_;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // notifyViewChanged calls onViewChanged on the registered listener, this fragment, after
        // the superclass has seen the view.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView or after onDestroyView, because contentView_ is only
        // set between them.
        return (contentView_ == null)?null:((T) contentView_.findViewById(id));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        // From here on the guarded callbacks return without touching the released view.
        viewDestroyed_ = true;
    }

    @Override
    public void finish() {
        // Every override from finish through setViewPager follows this pattern: it forwards only
        // while getActivity() is non-null and otherwise drops the call.
        if (getActivity()!= null) {
            super.finish();
        }
    }

    @Override
    public void initToolbar() {
        if (getActivity()!= null) {
            super.initToolbar();
        }
    }

    @Override
    public void setSelectedCount(int count) {
        if (getActivity()!= null) {
            super.setSelectedCount(count);
        }
    }

    @Override
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        if (getActivity()!= null) {
            super.setOnCheckedChangeListener(listener);
        }
    }

    @Override
    public void setTitle(String subtitle) {
        if (getActivity()!= null) {
            super.setTitle(subtitle);
        }
    }

    @Override
    public void setSelectedCount(int allPlayersCount, int selectedPlayersCount) {
        if (getActivity()!= null) {
            super.setSelectedCount(allPlayersCount, selectedPlayersCount);
        }
    }

    @Override
    public void setSwitchChecked(boolean isChecked) {
        if (getActivity()!= null) {
            super.setSwitchChecked(isChecked);
        }
    }

    @Override
    public void trackScreen(@NonNull String screenName) {
        if (getActivity()!= null) {
            super.trackScreen(screenName);
        }
    }

    @Override
    public void setTitle() {
        if (getActivity()!= null) {
            super.setTitle();
        }
    }

    @Override
    public void setViewPager(@NonNull ViewPager viewPager) {
        if (getActivity()!= null) {
            super.setViewPager(viewPager);
        }
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Views are only ready here, so initViews runs once per notification rather than in
        // onCreate.
        initViews();
    }

    @Override
    public void showRetryError(@StringRes final int error, @StringRes final int action, @Nullable final View.OnClickListener listener) {
        // This override, onCheckedChanged and showStatistics all return early while the view is
        // destroyed instead of reaching the superclass.
        if (viewDestroyed_) {
            return ;
        }
        super.showRetryError(error, action, listener);
    }

    @Override
    public void onCheckedChanged(final CompoundButton compoundButton, final boolean isChecked) {
        if (viewDestroyed_) {
            return ;
        }
        super.onCheckedChanged(compoundButton, isChecked);
    }

    @Override
    public void showStatistics(@NonNull final TeamSeasonGameStatistic gameStatistic, @NonNull final TeamSeasonFootballStatistic footballStatistic) {
        // This mirrors the @IgnoreWhen(VIEW_DESTROYED) on StatisticsFragment.showStatistics:
        // statistics arriving after the view is gone are dropped.
        if (viewDestroyed_) {
            return ;
        }
        super.showStatistics(gameStatistic, footballStatistic);
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<StatisticsFragment_.FragmentBuilder_, StatisticsFragment>
    {


        @Override
        public StatisticsFragment build() {
            // build returns this subclass rather than the base class, so the view wiring and
            // guards apply; the builder's collected args become the fragment arguments.
            StatisticsFragment_ fragment_ = new StatisticsFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
