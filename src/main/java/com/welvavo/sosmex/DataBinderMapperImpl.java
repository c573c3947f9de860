/*
 * Resolves the data binding for eight layouts. getDataBinder turns an R.layout id into a small
 * local constant through INTERNAL_LAYOUT_ID_LOOKUP, checks the tag on the root view, and
 * constructs the matching binding class. getLayoutId goes the other way, from a tag string to the
 * R.layout id, through InnerLayoutIdLookup. convertBrIdToString maps binding variable ids to names
 * through InnerBrLookup. The two layout tables and the switch cases must list the same layouts: a
 * layout added to only one of them is either ignored or rejected.
 */
package com.welvavo.sosmex;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvavo.sosmex.databinding.FragmentBottomSocialNetworkOptionsBindingImpl;
import com.welvavo.sosmex.databinding.FragmentDeleteAccountBindingImpl;
import com.welvavo.sosmex.databinding.FragmentForgotPasswordBindingImpl;
import com.welvavo.sosmex.databinding.FragmentSendProblemBindingImpl;
import com.welvavo.sosmex.databinding.FragmentShowRouteBindingImpl;
import com.welvavo.sosmex.databinding.FragmentSliderBindingImpl;
import com.welvavo.sosmex.databinding.NewSignInFragmentBindingImpl;
import com.welvavo.sosmex.databinding.NewSignUpFragmentBindingImpl;

import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.HashMap;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as a layout this mapper does not handle.
   */
  private static final int LAYOUT_FRAGMENTBOTTOMSOCIALNETWORKOPTIONS = 1;

  private static final int LAYOUT_FRAGMENTDELETEACCOUNT = 2;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 3;

  private static final int LAYOUT_FRAGMENTSENDPROBLEM = 4;

  private static final int LAYOUT_FRAGMENTSHOWROUTE = 5;

  private static final int LAYOUT_FRAGMENTSLIDER = 6;

  private static final int LAYOUT_NEWSIGNINFRAGMENT = 7;

  private static final int LAYOUT_NEWSIGNUPFRAGMENT = 8;

  /**
   * The initial capacity of 8 matches the number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvavo.sosmex.R.layout.fragment_bottom_social_network_options, LAYOUT_FRAGMENTBOTTOMSOCIALNETWORKOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvavo.sosmex.R.layout.fragment_delete_account, LAYOUT_FRAGMENTDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvavo.sosmex.R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvavo.sosmex.R.layout.fragment_send_problem, LAYOUT_FRAGMENTSENDPROBLEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvavo.sosmex.R.layout.fragment_show_route, LAYOUT_FRAGMENTSHOWROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvavo.sosmex.R.layout.fragment_slider, LAYOUT_FRAGMENTSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvavo.sosmex.R.layout.new_sign_in_fragment, LAYOUT_NEWSIGNINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welvavo.sosmex.R.layout.new_sign_up_fragment, LAYOUT_NEWSIGNUPFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_slider maps to 6 and reaches its case. An id that is not in the
    // table maps to 0, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root without a tag cannot be matched to a layout variant, so this throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTBOTTOMSOCIALNETWORKOPTIONS: {
          // The _0 suffix marks this layout's single variant, and any other tag value throws
          // IllegalArgumentException.
          if ("layout/fragment_bottom_social_network_options_0".equals(tag)) {
            return new FragmentBottomSocialNetworkOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_social_network_options is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDELETEACCOUNT: {
          if ("layout/fragment_delete_account_0".equals(tag)) {
            return new FragmentDeleteAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delete_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGOTPASSWORD: {
          if ("layout/fragment_forgot_password_0".equals(tag)) {
            return new FragmentForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSENDPROBLEM: {
          if ("layout/fragment_send_problem_0".equals(tag)) {
            return new FragmentSendProblemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_send_problem is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOWROUTE: {
          if ("layout/fragment_show_route_0".equals(tag)) {
            return new FragmentShowRouteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_show_route is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSLIDER: {
          if ("layout/fragment_slider_0".equals(tag)) {
            return new FragmentSliderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_slider is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSIGNINFRAGMENT: {
          if ("layout/new_sign_in_fragment_0".equals(tag)) {
            return new NewSignInFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_sign_in_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSIGNUPFRAGMENT: {
          if ("layout/new_sign_up_fragment_0".equals(tag)) {
            return new NewSignUpFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_sign_up_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the table, because every known id returns or
    // throws inside its case.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root form: a null or empty array gives null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the tag of the first view is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    // None of the listed layouts builds a binding from several roots, so every path that does not
    // throw ends here with null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as an unknown tag, so callers read 0 as not found.
    if (tag == null) {
      return 0;
    }
    // HashMap returns null for a missing key, and that is mapped to 0 before unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an unknown id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    /**
     * The keys mirror the BR constants: 0 maps to _all and 1 to presenter.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "presenter");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys equal the tags that getDataBinder compares against, so both must change together.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/fragment_bottom_social_network_options_0", com.welvavo.sosmex.R.layout.fragment_bottom_social_network_options);
      sKeys.put("layout/fragment_delete_account_0", com.welvavo.sosmex.R.layout.fragment_delete_account);
      sKeys.put("layout/fragment_forgot_password_0", com.welvavo.sosmex.R.layout.fragment_forgot_password);
      sKeys.put("layout/fragment_send_problem_0", com.welvavo.sosmex.R.layout.fragment_send_problem);
      sKeys.put("layout/fragment_show_route_0", com.welvavo.sosmex.R.layout.fragment_show_route);
      sKeys.put("layout/fragment_slider_0", com.welvavo.sosmex.R.layout.fragment_slider);
      sKeys.put("layout/new_sign_in_fragment_0", com.welvavo.sosmex.R.layout.new_sign_in_fragment);
      sKeys.put("layout/new_sign_up_fragment_0", com.welvavo.sosmex.R.layout.new_sign_up_fragment);
    }
  }
}
