/*
 * Gives typed access to the custom alert screen: a ScrollView root with a title, a message, a text
 * input layout wrapping an edit field, and a send-test button. Both inflate paths end in bind,
 * which looks up the five child views in a fixed order and only builds the binding once all are
 * found. The edit field and its TextInputLayout are held as separate fields, so callers can read
 * the text from one and set hints or errors on the other.
 */
package com.welvavo.sosmex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.welvavo.sosmex.R;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentCustomAlertBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton btnSendTest;

  @NonNull
  public final EditText etConfigurationAlert;

  @NonNull
  public final TextInputLayout tilConfigurationAlert;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private FragmentCustomAlertBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton btnSendTest, @NonNull EditText etConfigurationAlert,
      @NonNull TextInputLayout tilConfigurationAlert, @NonNull TextView tvMessage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSendTest = btnSendTest;
    this.etConfigurationAlert = etConfigurationAlert;
    this.tilConfigurationAlert = tilConfigurationAlert;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Skips any parent, so nothing is attached and the root's layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attaching under the caller's flag below; with attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.fragment_custom_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomAlertBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The first lookup; if the button is missing, id already holds R.id.btnSendTest and no other
      // view is searched.
      id = R.id.btnSendTest;
      AppCompatButton btnSendTest = rootView.findViewById(id);
      if (btnSendTest == null) {
        break missingId;
      }

      id = R.id.etConfigurationAlert;
      EditText etConfigurationAlert = rootView.findViewById(id);
      if (etConfigurationAlert == null) {
        break missingId;
      }

      // The wrapper is looked up after the field it contains; order does not matter to
      // findViewById, it only decides which missing id gets reported first.
      id = R.id.tilConfigurationAlert;
      TextInputLayout tilConfigurationAlert = rootView.findViewById(id);
      if (tilConfigurationAlert == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the layout root to be a ScrollView; another root type throws ClassCastException
      // before the binding exists.
      return new FragmentCustomAlertBinding((ScrollView) rootView, btnSendTest, etConfigurationAlert,
          tilConfigurationAlert, tvMessage, tvTitle);
    }
    // Converts the failed id to its package:type/entry name, so the exception text names the view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
