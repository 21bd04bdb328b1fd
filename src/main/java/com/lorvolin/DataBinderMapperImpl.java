/*
 * Maps the app's layouts to their data-binding classes for single-root layouts. A static table
 * turns a root view's layout tag string into a layout resource id through getLayoutId.
 * getDataBinder then switches on that id to construct the matching binding class, after tagged
 * confirms the root's tag names the same layout. Ids or tags this class does not know give null or
 * 0 instead of an exception, while a known id whose view carries a missing or wrong tag throws.
 * The several-roots overload returns null for every id, and convertBrIdToString names only id 0.
 */
package com.lorvolin;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvolin.databinding.*;

import java.util.HashMap;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by the exact tag string a root carries, so "layout/activity_login_0" yields
   * R.layout.activity_login. It is filled once when the class loads and is only read afterwards,
   * by getLayoutId.
   */
  private static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<>();
  static {
    // Each key uses the same "layout/<name>_0" form that tagged checks. A key spelled differently
    // from that form would make getLayoutId return 0 for the layout, even though getDataBinder
    // still lists it.
    LAYOUT_IDS.put("layout/activity_add_fund_0", R.layout.activity_add_fund);
    LAYOUT_IDS.put("layout/activity_bid_history_0", R.layout.activity_bid_history);
    LAYOUT_IDS.put("layout/activity_contact_us_0", R.layout.activity_contact_us);
    LAYOUT_IDS.put("layout/activity_dashboard_0", R.layout.activity_dashboard);
    LAYOUT_IDS.put("layout/activity_enquiry_0", R.layout.activity_enquiry);
    LAYOUT_IDS.put("layout/activity_forgot_password_0", R.layout.activity_forgot_password);
    LAYOUT_IDS.put("layout/activity_game_item_0", R.layout.activity_game_item);
    LAYOUT_IDS.put("layout/activity_game_rate_0", R.layout.activity_game_rate);
    LAYOUT_IDS.put("layout/activity_game_result_view_0", R.layout.activity_game_result_view);
    LAYOUT_IDS.put("layout/activity_how_to_play_0", R.layout.activity_how_to_play);
    LAYOUT_IDS.put("layout/activity_login_0", R.layout.activity_login);
    LAYOUT_IDS.put("layout/activity_manage_bank_details_0", R.layout.activity_manage_bank_details);
    LAYOUT_IDS.put("layout/activity_manage_payment_number_0", R.layout.activity_manage_payment_number);
    LAYOUT_IDS.put("layout/activity_pin_verification_0", R.layout.activity_pin_verification);
    LAYOUT_IDS.put("layout/activity_place_bid_0", R.layout.activity_place_bid);
    LAYOUT_IDS.put("layout/activity_sign_up_0", R.layout.activity_sign_up);
    LAYOUT_IDS.put("layout/activity_star_bid_history_0", R.layout.activity_star_bid_history);
    LAYOUT_IDS.put("layout/activity_star_dash_0", R.layout.activity_star_dash);
    LAYOUT_IDS.put("layout/activity_star_game_chart_view_0", R.layout.activity_star_game_chart_view);
    LAYOUT_IDS.put("layout/activity_star_game_item_0", R.layout.activity_star_game_item);
    LAYOUT_IDS.put("layout/activity_star_place_bid_0", R.layout.activity_star_place_bid);
    LAYOUT_IDS.put("layout/activity_star_winning_history_0", R.layout.activity_star_winning_history);
    LAYOUT_IDS.put("layout/activity_transfer_point_0", R.layout.activity_transfer_point);
    LAYOUT_IDS.put("layout/activity_wallet_selection_0", R.layout.activity_wallet_selection);
    LAYOUT_IDS.put("layout/activity_wallet_statement_0", R.layout.activity_wallet_statement);
    LAYOUT_IDS.put("layout/activity_winning_history_0", R.layout.activity_winning_history);
    LAYOUT_IDS.put("layout/activity_withdraw_fund_0", R.layout.activity_withdraw_fund);
  }

  /**
   * Builds a new binding object on each call, for one inflated root view, choosing the class by
   * layout id alone.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Java case labels must be compile-time constants, so this switch compiles only while the
    // R.layout fields are final.
    switch (layoutId) {
      // Each case passes its own layout name to tagged. A view inflated from one layout but sent
      // with another layout's id then fails on the tag check instead of being bound with the wrong
      // class.
      case R.layout.activity_add_fund: return new ActivityAddFundBindingImpl(component, tagged(view, "activity_add_fund"));
      case R.layout.activity_bid_history: return new ActivityBidHistoryBindingImpl(component, tagged(view, "activity_bid_history"));
      case R.layout.activity_contact_us: return new ActivityContactUsBindingImpl(component, tagged(view, "activity_contact_us"));
      case R.layout.activity_dashboard: return new ActivityDashboardBindingImpl(component, tagged(view, "activity_dashboard"));
      case R.layout.activity_enquiry: return new ActivityEnquiryBindingImpl(component, tagged(view, "activity_enquiry"));
      case R.layout.activity_forgot_password: return new ActivityForgotPasswordBindingImpl(component, tagged(view, "activity_forgot_password"));
      case R.layout.activity_game_item: return new ActivityGameItemBindingImpl(component, tagged(view, "activity_game_item"));
      case R.layout.activity_game_rate: return new ActivityGameRateBindingImpl(component, tagged(view, "activity_game_rate"));
      case R.layout.activity_game_result_view: return new ActivityGameResultViewBindingImpl(component, tagged(view, "activity_game_result_view"));
      case R.layout.activity_how_to_play: return new ActivityHowToPlayBindingImpl(component, tagged(view, "activity_how_to_play"));
      case R.layout.activity_login: return new ActivityLoginBindingImpl(component, tagged(view, "activity_login"));
      case R.layout.activity_manage_bank_details: return new ActivityManageBankDetailsBindingImpl(component, tagged(view, "activity_manage_bank_details"));
      case R.layout.activity_manage_payment_number: return new ActivityManagePaymentNumberBindingImpl(component, tagged(view, "activity_manage_payment_number"));
      case R.layout.activity_pin_verification: return new ActivityPinVerificationBindingImpl(component, tagged(view, "activity_pin_verification"));
      case R.layout.activity_place_bid: return new ActivityPlaceBidBindingImpl(component, tagged(view, "activity_place_bid"));
      case R.layout.activity_sign_up: return new ActivitySignUpBindingImpl(component, tagged(view, "activity_sign_up"));
      case R.layout.activity_star_bid_history: return new ActivityStarBidHistoryBindingImpl(component, tagged(view, "activity_star_bid_history"));
      case R.layout.activity_star_dash: return new ActivityStarDashBindingImpl(component, tagged(view, "activity_star_dash"));
      case R.layout.activity_star_game_chart_view: return new ActivityStarGameChartViewBindingImpl(component, tagged(view, "activity_star_game_chart_view"));
      case R.layout.activity_star_game_item: return new ActivityStarGameItemBindingImpl(component, tagged(view, "activity_star_game_item"));
      case R.layout.activity_star_place_bid: return new ActivityStarPlaceBidBindingImpl(component, tagged(view, "activity_star_place_bid"));
      case R.layout.activity_star_winning_history: return new ActivityStarWinningHistoryBindingImpl(component, tagged(view, "activity_star_winning_history"));
      case R.layout.activity_transfer_point: return new ActivityTransferPointBindingImpl(component, tagged(view, "activity_transfer_point"));
      case R.layout.activity_wallet_selection: return new ActivityWalletSelectionBindingImpl(component, tagged(view, "activity_wallet_selection"));
      case R.layout.activity_wallet_statement: return new ActivityWalletStatementBindingImpl(component, tagged(view, "activity_wallet_statement"));
      case R.layout.activity_winning_history: return new ActivityWinningHistoryBindingImpl(component, tagged(view, "activity_winning_history"));
      case R.layout.activity_withdraw_fund: return new ActivityWithdrawFundBindingImpl(component, tagged(view, "activity_withdraw_fund"));
    }
    // Ids not listed above give null, so callers must handle layouts that have no binding class
    // here.
    return null;
  }

  // The root must carry the tag "layout/<name>_0" of the layout it was inflated from.
  private static View tagged(View view, String name) {
    // A missing tag is checked first, so it throws a RuntimeException whose message differs from
    // the one for a wrong tag.
    Object tag = view.getTag();
    if (tag == null) throw new RuntimeException("view must have a tag");
    // The expected string is on the left, so a non-String tag counts as a mismatch rather than
    // causing a cast error. For example, the name activity_login accepts only the tag
    // "layout/activity_login_0".
    if (!("layout/" + name + "_0").equals(tag)) throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
    // The same view is returned unchanged, which lets the check wrap a constructor argument
    // inline.
    return view;
  }

  /**
   * No layout here is bound over several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns null for every id, including ids that the single-view overload does handle.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A tag missing from the table, such as "layout/other_0", gives null here.
    Integer id = LAYOUT_IDS.get(tag);
    // Unknown tags map to 0, the value Android uses for no resource, rather than throwing.
    return id == null ? 0 : id;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Only id 0 has a name, "_all". Every other id gives null.
    return id == 0 ? "_all" : null;
  }
}
