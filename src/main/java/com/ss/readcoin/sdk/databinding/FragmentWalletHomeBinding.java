/*
 * Inflates the wallet home layout and keeps its root and three child views, found by id once, for
 * WalletHomeFragment to fill and wire. The constructor is private, so inflate is the only way in;
 * getRoot hands the root back for onCreateView to return.
 */
package com.ss.readcoin.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ss.readcoin.sdk.R;

/**
 * View binding for the wallet home: the wallet's name and balance, and the rules button.
 */
public final class FragmentWalletHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView textWalletName;

  @NonNull
  public final TextView textWalletBalance;

  @NonNull
  public final Button buttonRules;

  private FragmentWalletHomeBinding(@NonNull LinearLayout rootLayout, @NonNull TextView textWalletName,
      @NonNull TextView textWalletBalance, @NonNull Button buttonRules) {
    this.rootLayout = rootLayout;
    this.textWalletName = textWalletName;
    this.textWalletBalance = textWalletBalance;
    this.buttonRules = buttonRules;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentWalletHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // The parent only supplies layout params; with attachToRoot false the view comes back
    // unattached and the fragment manager adds it.
    View root = inflater.inflate(R.layout.fragment_wallet_home, parent, false);
    // The cast requires the layout's root to be a LinearLayout.
    return new FragmentWalletHomeBinding((LinearLayout) root, root.findViewById(R.id.textWalletName),
        root.findViewById(R.id.textWalletBalance), root.findViewById(R.id.buttonRules));
  }
}
