// Stand-in for the SDK's TimeWheelPickerDialog (outside code that can't be had here): a minutes
// wheel and a seconds wheel, preset from the arguments minute and seconde.
package com.ixvelor.sdk.core.view.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

public class TimeWheelPickerDialog extends DialogFragment {
    public NumberPicker minutePicker;
    public NumberPicker secondPicker;
    public OnTimeSetListener listener;

    public void setListener(OnTimeSetListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        minutePicker = wheel(requireArguments().getInt("minute"));
        secondPicker = wheel(requireArguments().getInt("seconde"));
        LinearLayout wheels = new LinearLayout(requireContext());
        wheels.addView(minutePicker);
        wheels.addView(secondPicker);
        return new AlertDialog.Builder(requireContext()).setView(wheels)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> listener.onTimeSet(minutePicker.getValue(), secondPicker.getValue()))
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    private NumberPicker wheel(int value) {
        NumberPicker wheel = new NumberPicker(requireContext());
        wheel.setMaxValue(59);
        wheel.setValue(value);
        return wheel;
    }

    public interface OnTimeSetListener {
        void onTimeSet(int minutes, int seconds);
    }
}
