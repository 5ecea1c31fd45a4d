// Stand-in for the SDK's multimedia home screen (outside code that can't be had here): a plain
// screen that shows its title and reports it to its listener.
package com.ixvelor.sdk.multimedia.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class MultimediaHomeFragment extends Fragment {
    public static final String TITLE = "Multimedia";

    public interface InteractionListener {
        void onTitleChanged(String title);
    }

    public InteractionListener listener;

    public static MultimediaHomeFragment newInstance(boolean isReadOnly) {
        MultimediaHomeFragment fragment = new MultimediaHomeFragment();
        Bundle arguments = new Bundle();
        arguments.putBoolean("isReadOnly", isReadOnly);
        fragment.setArguments(arguments);
        return fragment;
    }

    public void setInteractionListener(InteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView title = new TextView(inflater.getContext());
        title.setText(TITLE);
        return title;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (listener != null) {
            listener.onTitleChanged(TITLE);
        }
    }
}
