/*
 * Maps Android layout resources to the binding classes that wrap their inflated views, and
 * converts between layout tags, layout ids and bindable-property ids for the data binding library.
 * getDataBinder first turns a layout id into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then switches on that number and compares the root view's tag
 * string to pick the binding class for the exact resource folder variant that was inflated.
 * getLayoutId runs the reverse path, from tag to layout id, through InnerLayoutIdLookup, and
 * convertBrIdToString turns a numeric property id into its name through InnerBrLookup. All tables
 * are static and filled once at class initialisation, the shown code only reads them afterwards,
 * and every instance shares them.
 */
package com.telnono.vpnnederland;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnono.vpnnederland.databinding.AccountDetailsSubscriptionInfoBindingImpl;
import com.telnono.vpnnederland.databinding.AccountDetailsSubscriptionRenewBindingImpl;
import com.telnono.vpnnederland.databinding.AccountDetailsUserInformationBindingImpl;
import com.telnono.vpnnederland.databinding.ActivationCodeFieldBindingImpl;
import com.telnono.vpnnederland.databinding.ActivityWireguardPeersBindingImpl;
import com.telnono.vpnnederland.databinding.ChoiceDialogBindingImpl;
import com.telnono.vpnnederland.databinding.ChoiceDialogBindingLandImpl;
import com.telnono.vpnnederland.databinding.ChoiceDialogBindingLargeLandImpl;
import com.telnono.vpnnederland.databinding.DashboardChooseLocationBindingImpl;
import com.telnono.vpnnederland.databinding.DashboardChooseLocationTvBindingImpl;
import com.telnono.vpnnederland.databinding.FragmentAccountDetailsBindingImpl;
import com.telnono.vpnnederland.databinding.FragmentDashboardBindingImpl;
import com.telnono.vpnnederland.databinding.FragmentDashboardBindingLandImpl;
import com.telnono.vpnnederland.databinding.FragmentDashboardBindingLargeLandFingerImpl;
import com.telnono.vpnnederland.databinding.FragmentDashboardBindingLargeNotouchImpl;
import com.telnono.vpnnederland.databinding.FragmentFeedbackBindingImpl;
import com.telnono.vpnnederland.databinding.FragmentLandingBindingImpl;
import com.telnono.vpnnederland.databinding.FragmentLoginBindingImpl;
import com.telnono.vpnnederland.databinding.FragmentLoginBindingLandImpl;
import com.telnono.vpnnederland.databinding.FragmentLoginBindingLargeLandImpl;
import com.telnono.vpnnederland.databinding.FragmentRecommendedTvBindingImpl;
import com.telnono.vpnnederland.databinding.FragmentSettingsBindingImpl;
import com.telnono.vpnnederland.databinding.FragmentSignUpBindingImpl;
import com.telnono.vpnnederland.databinding.FragmentSignUpBindingLandImpl;
import com.telnono.vpnnederland.databinding.FragmentSignUpBindingLargeLandImpl;
import com.telnono.vpnnederland.databinding.FragmentTitleTopBindingImpl;
import com.telnono.vpnnederland.databinding.FragmentVpnLocationsBindingImpl;
import com.telnono.vpnnederland.databinding.PayingUserSubscriptionInfoBindingImpl;
import com.telnono.vpnnederland.databinding.RatingDialogBindingImpl;
import com.telnono.vpnnederland.databinding.RatingDialogBindingLandImpl;
import com.telnono.vpnnederland.databinding.RatingDialogBindingLargeLandImpl;
import com.telnono.vpnnederland.databinding.RecommendedGroupViewBindingImpl;
import com.telnono.vpnnederland.databinding.ServerGridViewBindingImpl;
import com.telnono.vpnnederland.databinding.ServerListTvViewBindingImpl;
import com.telnono.vpnnederland.databinding.ServerViewBindingImpl;
import com.telnono.vpnnederland.databinding.ServersGroupViewBindingImpl;
import com.telnono.vpnnederland.databinding.SettingsFragmentCategoryAdvanceBindingImpl;
import com.telnono.vpnnederland.databinding.SettingsFragmentCategoryTitleBindingImpl;
import com.telnono.vpnnederland.databinding.SignInBindingImpl;
import com.telnono.vpnnederland.databinding.TosAndPpBottomBindingImpl;
import com.telnono.vpnnederland.databinding.VerificationDialogBindingImpl;
import com.telnono.vpnnederland.databinding.VerificationDialogBindingLandImpl;
import com.telnono.vpnnederland.databinding.VerificationDialogBindingLargeLandImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends DataBinderMapper and overrides its lookup methods; it holds no instance fields, so any
 * number of instances behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run densely from 1 to 30, one per layout name however many folder
   * variants it has. 0 stays unused because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder treats any value not above 0 as a layout this module does not own. A
   * new layout needs an unused number here, a pair in the static block and a case in the switch.
   */
  private static final int LAYOUT_ACCOUNTDETAILSSUBSCRIPTIONINFO = 1;

  private static final int LAYOUT_ACCOUNTDETAILSSUBSCRIPTIONRENEW = 2;

  private static final int LAYOUT_ACCOUNTDETAILSUSERINFORMATION = 3;

  private static final int LAYOUT_ACTIVATIONCODEFIELD = 4;

  private static final int LAYOUT_ACTIVITYWIREGUARDPEERS = 5;

  /**
   * One number covers all three choice_dialog folder variants (default, land, large-land); the
   * switch tells them apart by tag, not by this value.
   */
  private static final int LAYOUT_CHOICEDIALOG = 6;

  private static final int LAYOUT_DASHBOARDCHOOSELOCATION = 7;

  private static final int LAYOUT_DASHBOARDCHOOSELOCATIONTV = 8;

  private static final int LAYOUT_FRAGMENTACCOUNTDETAILS = 9;

  /**
   * Shared by four fragment_dashboard variants, the most of any layout here.
   */
  private static final int LAYOUT_FRAGMENTDASHBOARD = 10;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 11;

  private static final int LAYOUT_FRAGMENTLANDING = 12;

  private static final int LAYOUT_FRAGMENTLOGIN = 13;

  private static final int LAYOUT_FRAGMENTRECOMMENDEDTV = 14;

  private static final int LAYOUT_FRAGMENTSETTINGS = 15;

  private static final int LAYOUT_FRAGMENTSIGNUP = 16;

  private static final int LAYOUT_FRAGMENTTITLETOP = 17;

  private static final int LAYOUT_FRAGMENTVPNLOCATIONS = 18;

  private static final int LAYOUT_PAYINGUSERSUBSCRIPTIONINFO = 19;

  private static final int LAYOUT_RATINGDIALOG = 20;

  private static final int LAYOUT_RECOMMENDEDGROUPVIEW = 21;

  private static final int LAYOUT_SERVERGRIDVIEW = 22;

  private static final int LAYOUT_SERVERLISTTVVIEW = 23;

  private static final int LAYOUT_SERVERVIEW = 24;

  private static final int LAYOUT_SERVERSGROUPVIEW = 25;

  private static final int LAYOUT_SETTINGSFRAGMENTCATEGORYADVANCE = 26;

  private static final int LAYOUT_SETTINGSFRAGMENTCATEGORYTITLE = 27;

  private static final int LAYOUT_SIGNIN = 28;

  private static final int LAYOUT_TOSANDPPBOTTOM = 29;

  private static final int LAYOUT_VERIFICATIONDIALOG = 30;

  /**
   * Keys are R.layout resource ids and values are the local numbers above; the initial capacity of
   * 30 equals the number of pairs put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(30);

  static {
    // Each resource id must appear once: putting the same id twice would silently replace its
    // earlier local number, so the pairs must stay one-to-one with the constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_details_subscription_info, LAYOUT_ACCOUNTDETAILSSUBSCRIPTIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_details_subscription_renew, LAYOUT_ACCOUNTDETAILSSUBSCRIPTIONRENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_details_user_information, LAYOUT_ACCOUNTDETAILSUSERINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activation_code_field, LAYOUT_ACTIVATIONCODEFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wireguard_peers, LAYOUT_ACTIVITYWIREGUARDPEERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choice_dialog, LAYOUT_CHOICEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_choose_location, LAYOUT_DASHBOARDCHOOSELOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_choose_location_tv, LAYOUT_DASHBOARDCHOOSELOCATIONTV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_details, LAYOUT_FRAGMENTACCOUNTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_landing, LAYOUT_FRAGMENTLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommended_tv, LAYOUT_FRAGMENTRECOMMENDEDTV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up, LAYOUT_FRAGMENTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_title_top, LAYOUT_FRAGMENTTITLETOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vpn_locations, LAYOUT_FRAGMENTVPNLOCATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.paying_user_subscription_info, LAYOUT_PAYINGUSERSUBSCRIPTIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rating_dialog, LAYOUT_RATINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recommended_group_view, LAYOUT_RECOMMENDEDGROUPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.server_grid_view, LAYOUT_SERVERGRIDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.server_list_tv_view, LAYOUT_SERVERLISTTVVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.server_view, LAYOUT_SERVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.servers_group_view, LAYOUT_SERVERSGROUPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_fragment_category_advance, LAYOUT_SETTINGSFRAGMENTCATEGORYADVANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_fragment_category_title, LAYOUT_SETTINGSFRAGMENTCATEGORYTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_in, LAYOUT_SIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tos_and_pp_bottom, LAYOUT_TOSANDPPBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.verification_dialog, LAYOUT_VERIFICATIONDIALOG);
  }

  /**
   * Resolves a layout with a single root view, which must be the root inflated from layoutId
   * because its tag decides the variant. For a layout of this module it throws on a missing or
   * unmatched tag, and for any other layout id it returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Layout ids missing from the table come back as 0 and fall through to the final return null.
    // For example, R.layout.fragment_dashboard yields 10, which selects the
    // LAYOUT_FRAGMENTDASHBOARD case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views of layouts this
      // module does not own never reach the null-tag check.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to any variant, so the method fails
      // with a RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws IllegalArgumentException naming the layout
      // and the received tag; none falls into the next case, because each ends in return or throw.
      switch(localizedLayoutId) {
        // Single-variant layouts accept exactly one tag string. equals is called on the literal,
        // so a tag object that is not an equal String fails the test and leads to the exception.
        case  LAYOUT_ACCOUNTDETAILSSUBSCRIPTIONINFO: {
          if ("layout/account_details_subscription_info_0".equals(tag)) {
            return new AccountDetailsSubscriptionInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_details_subscription_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTDETAILSSUBSCRIPTIONRENEW: {
          if ("layout/account_details_subscription_renew_0".equals(tag)) {
            return new AccountDetailsSubscriptionRenewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_details_subscription_renew is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTDETAILSUSERINFORMATION: {
          if ("layout/account_details_user_information_0".equals(tag)) {
            return new AccountDetailsUserInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_details_user_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVATIONCODEFIELD: {
          if ("layout/activation_code_field_0".equals(tag)) {
            return new ActivationCodeFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activation_code_field is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWIREGUARDPEERS: {
          if ("layout/activity_wireguard_peers_0".equals(tag)) {
            return new ActivityWireguardPeersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wireguard_peers is invalid. Received: " + tag);
        }
        // For multi-variant layouts the order of the checks does not change the result, because
        // the tags all differ and String.equals needs an exact match. A tag of
        // "layout-land/choice_dialog_0" selects ChoiceDialogBindingLandImpl, and
        // "layout/choice_dialog_0" selects ChoiceDialogBindingImpl whichever is tested first.
        case  LAYOUT_CHOICEDIALOG: {
          if ("layout-land/choice_dialog_0".equals(tag)) {
            return new ChoiceDialogBindingLandImpl(component, view);
          }
          if ("layout/choice_dialog_0".equals(tag)) {
            return new ChoiceDialogBindingImpl(component, view);
          }
          if ("layout-large-land/choice_dialog_0".equals(tag)) {
            return new ChoiceDialogBindingLargeLandImpl(component, view);
          }
          // Reached when the tag names another layout or a folder variant not listed above, even
          // though the layout id itself was valid.
          throw new IllegalArgumentException("The tag for choice_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDCHOOSELOCATION: {
          if ("layout/dashboard_choose_location_0".equals(tag)) {
            return new DashboardChooseLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_choose_location is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDCHOOSELOCATIONTV: {
          if ("layout/dashboard_choose_location_tv_0".equals(tag)) {
            return new DashboardChooseLocationTvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_choose_location_tv is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTDETAILS: {
          if ("layout/fragment_account_details_0".equals(tag)) {
            return new FragmentAccountDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_details is invalid. Received: " + tag);
        }
        // Worked case: a view inflated from the land folder carries
        // "layout-land/fragment_dashboard_0". The notouch and land-finger checks fail, the third
        // check matches, and FragmentDashboardBindingLandImpl is built.
        case  LAYOUT_FRAGMENTDASHBOARD: {
          if ("layout-large-notouch/fragment_dashboard_0".equals(tag)) {
            return new FragmentDashboardBindingLargeNotouchImpl(component, view);
          }
          if ("layout-large-land-finger/fragment_dashboard_0".equals(tag)) {
            return new FragmentDashboardBindingLargeLandFingerImpl(component, view);
          }
          if ("layout-land/fragment_dashboard_0".equals(tag)) {
            return new FragmentDashboardBindingLandImpl(component, view);
          }
          if ("layout/fragment_dashboard_0".equals(tag)) {
            return new FragmentDashboardBindingImpl(component, view);
          }
          // A tag such as "layout-large/fragment_dashboard_0" would end here, since no branch
          // above spells it exactly.
          throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDBACK: {
          if ("layout/fragment_feedback_0".equals(tag)) {
            return new FragmentFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLANDING: {
          if ("layout/fragment_landing_0".equals(tag)) {
            return new FragmentLandingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_landing is invalid. Received: " + tag);
        }
        // The three fragment_login variants are tested default first; any other order would return
        // the same binding for a given tag.
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          if ("layout-land/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingLandImpl(component, view);
          }
          if ("layout-large-land/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingLargeLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOMMENDEDTV: {
          if ("layout/fragment_recommended_tv_0".equals(tag)) {
            return new FragmentRecommendedTvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recommended_tv is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNUP: {
          if ("layout-large-land/fragment_sign_up_0".equals(tag)) {
            return new FragmentSignUpBindingLargeLandImpl(component, view);
          }
          if ("layout/fragment_sign_up_0".equals(tag)) {
            return new FragmentSignUpBindingImpl(component, view);
          }
          if ("layout-land/fragment_sign_up_0".equals(tag)) {
            return new FragmentSignUpBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTITLETOP: {
          if ("layout/fragment_title_top_0".equals(tag)) {
            return new FragmentTitleTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_title_top is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVPNLOCATIONS: {
          if ("layout/fragment_vpn_locations_0".equals(tag)) {
            return new FragmentVpnLocationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vpn_locations is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYINGUSERSUBSCRIPTIONINFO: {
          if ("layout/paying_user_subscription_info_0".equals(tag)) {
            return new PayingUserSubscriptionInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for paying_user_subscription_info is invalid. Received: " + tag);
        }
        // rating_dialog has the same three folder variants as choice_dialog, each with its own
        // binding class.
        case  LAYOUT_RATINGDIALOG: {
          if ("layout-land/rating_dialog_0".equals(tag)) {
            return new RatingDialogBindingLandImpl(component, view);
          }
          if ("layout/rating_dialog_0".equals(tag)) {
            return new RatingDialogBindingImpl(component, view);
          }
          if ("layout-large-land/rating_dialog_0".equals(tag)) {
            return new RatingDialogBindingLargeLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rating_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_RECOMMENDEDGROUPVIEW: {
          if ("layout/recommended_group_view_0".equals(tag)) {
            return new RecommendedGroupViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recommended_group_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVERGRIDVIEW: {
          if ("layout/server_grid_view_0".equals(tag)) {
            return new ServerGridViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for server_grid_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVERLISTTVVIEW: {
          if ("layout/server_list_tv_view_0".equals(tag)) {
            return new ServerListTvViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for server_list_tv_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVERVIEW: {
          if ("layout/server_view_0".equals(tag)) {
            return new ServerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for server_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVERSGROUPVIEW: {
          if ("layout/servers_group_view_0".equals(tag)) {
            return new ServersGroupViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for servers_group_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSFRAGMENTCATEGORYADVANCE: {
          if ("layout/settings_fragment_category_advance_0".equals(tag)) {
            return new SettingsFragmentCategoryAdvanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_fragment_category_advance is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSFRAGMENTCATEGORYTITLE: {
          if ("layout/settings_fragment_category_title_0".equals(tag)) {
            return new SettingsFragmentCategoryTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_fragment_category_title is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNIN: {
          if ("layout/sign_in_0".equals(tag)) {
            return new SignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_TOSANDPPBOTTOM: {
          if ("layout/tos_and_pp_bottom_0".equals(tag)) {
            return new TosAndPpBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tos_and_pp_bottom is invalid. Received: " + tag);
        }
        // A new folder variant of verification_dialog would need both a branch here and a tag
        // entry in InnerLayoutIdLookup, or getDataBinder and getLayoutId would disagree about it.
        case  LAYOUT_VERIFICATIONDIALOG: {
          if ("layout/verification_dialog_0".equals(tag)) {
            return new VerificationDialogBindingImpl(component, view);
          }
          if ("layout-large-land/verification_dialog_0".equals(tag)) {
            return new VerificationDialogBindingLargeLandImpl(component, view);
          }
          if ("layout-land/verification_dialog_0".equals(tag)) {
            return new VerificationDialogBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for verification_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Only layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP get here, since every matched case
    // returns or throws; null tells the caller that this mapper has no binding for the id.
    return null;
  }

  /**
   * Form for layouts inflated into several root views; only the first view's tag is inspected.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table lookup as the single-view form, with the same meaning of 0 for layouts this
    // module does not own.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a layout of this module the first root must carry a tag, or a RuntimeException is
      // thrown, as in the single-view method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout of this module is resolved on this path: with a tag present, or with an unknown
    // layout id, the result is null either way.
    return null;
  }

  /**
   * Turns a root tag back into its R.layout id, and every folder variant of a layout maps to the
   * same id. For example, "layout-land/rating_dialog_0" and "layout/rating_dialog_0" both give
   * R.layout.rating_dialog.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map; 0 is also the result for any tag the map does
    // not hold.
    if (tag == null) {
      return 0;
    }
    // Under Java class initialisation rules, the first read of InnerLayoutIdLookup.sKeys runs its
    // static block, so the 43-entry map is built only when a tag lookup is first made.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing tag is turned into 0
    // before returning.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric bindable-property id into its name; for example, 13 gives "isConnected". Ids
   * outside 0 to 41 give null, because SparseArray.get returns null for a key it lacks and the
   * value is returned unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, holding new mapper instances of two other modules, so changes
   * to one returned list do not reach later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper of the data binding base adapters library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper of a module in another package; its layouts are resolved there, not by the tables in
    // this class.
    result.add(new com.brimerex.android.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the property-id names; as a nested class it is initialised only when
   * convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 42 equals the number of entries put below, ids 0 through 41 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(42);

    static {
      // Id 0 is "_all", and the other 41 names follow in alphabetical order, one per id; as a
      // further example, 41 gives "userInfo".
      sKeys.put(0, "_all");
      sKeys.put(1, "country");
      sKeys.put(2, "dialogContent");
      sKeys.put(3, "dialogTitle");
      sKeys.put(4, "email");
      sKeys.put(5, "feedbackText");
      sKeys.put(6, "fragmentTitle");
      sKeys.put(7, "groupName");
      sKeys.put(8, "hasFocus");
      sKeys.put(9, "isAboveAndroid10");
      sKeys.put(10, "isCheckEmailVisible");
      sKeys.put(11, "isChevronDown");
      sKeys.put(12, "isCodeValid");
      sKeys.put(13, "isConnected");
      sKeys.put(14, "isEmailVerified");
      sKeys.put(15, "isExpandable");
      sKeys.put(16, "isFreeAccount");
      sKeys.put(17, "isInternetConnected");
      sKeys.put(18, "isKillSwitchActive");
      sKeys.put(19, "isMessageVisible");
      sKeys.put(20, "isNegativeButtonVisible");
      sKeys.put(21, "isPositiveButtonVisible");
      sKeys.put(22, "isRecommended");
      sKeys.put(23, "isSmallView");
      sKeys.put(24, "isStatusExpired");
      sKeys.put(25, "isTvView");
      sKeys.put(26, "negativeButtonClickListener");
      sKeys.put(27, "negativeButtonText");
      sKeys.put(28, "positiveButtonClickListener");
      sKeys.put(29, "positiveButtonText");
      sKeys.put(30, "recommendedServer");
      sKeys.put(31, "server");
      sKeys.put(32, "showPositiveButton");
      sKeys.put(33, "showRateUs");
      sKeys.put(34, "showSpinner");
      sKeys.put(35, "startupLastUsed");
      sKeys.put(36, "startupLunch");
      sKeys.put(37, "styleType");
      sKeys.put(38, "title");
      sKeys.put(39, "topNotification");
      sKeys.put(40, "user");
      sKeys.put(41, "userInfo");
    }
  }

  /**
   * Reverse table from root-view tag to R.layout id, read only by getLayoutId. It holds 43 tags
   * for 30 layouts: 24 layouts have one default-folder tag, and six have folder variants
   * (fragment_dashboard four, the other five three each), so 24 + 19 = 43.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are distinct tag strings, so no put below replaces another, while values repeat across
     * the variants of one layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(43);

    static {
      // Each tag must be spelled exactly as in the matching getDataBinder branch, because both
      // methods compare the whole string.
      sKeys.put("layout/account_details_subscription_info_0", com.telnono.vpnnederland.R.layout.account_details_subscription_info);
      sKeys.put("layout/account_details_subscription_renew_0", com.telnono.vpnnederland.R.layout.account_details_subscription_renew);
      sKeys.put("layout/account_details_user_information_0", com.telnono.vpnnederland.R.layout.account_details_user_information);
      sKeys.put("layout/activation_code_field_0", com.telnono.vpnnederland.R.layout.activation_code_field);
      sKeys.put("layout/activity_wireguard_peers_0", com.telnono.vpnnederland.R.layout.activity_wireguard_peers);
      // These three tags all yield R.layout.choice_dialog, so the result of getLayoutId cannot
      // tell the variants apart; only getDataBinder does that.
      sKeys.put("layout-land/choice_dialog_0", com.telnono.vpnnederland.R.layout.choice_dialog);
      sKeys.put("layout/choice_dialog_0", com.telnono.vpnnederland.R.layout.choice_dialog);
      sKeys.put("layout-large-land/choice_dialog_0", com.telnono.vpnnederland.R.layout.choice_dialog);
      sKeys.put("layout/dashboard_choose_location_0", com.telnono.vpnnederland.R.layout.dashboard_choose_location);
      sKeys.put("layout/dashboard_choose_location_tv_0", com.telnono.vpnnederland.R.layout.dashboard_choose_location_tv);
      sKeys.put("layout/fragment_account_details_0", com.telnono.vpnnederland.R.layout.fragment_account_details);
      // The notouch and land-finger tags appear only for fragment_dashboard, yet they map to the
      // same single R.layout.fragment_dashboard id as its other two tags.
      sKeys.put("layout-large-notouch/fragment_dashboard_0", com.telnono.vpnnederland.R.layout.fragment_dashboard);
      sKeys.put("layout-large-land-finger/fragment_dashboard_0", com.telnono.vpnnederland.R.layout.fragment_dashboard);
      sKeys.put("layout-land/fragment_dashboard_0", com.telnono.vpnnederland.R.layout.fragment_dashboard);
      sKeys.put("layout/fragment_dashboard_0", com.telnono.vpnnederland.R.layout.fragment_dashboard);
      sKeys.put("layout/fragment_feedback_0", com.telnono.vpnnederland.R.layout.fragment_feedback);
      sKeys.put("layout/fragment_landing_0", com.telnono.vpnnederland.R.layout.fragment_landing);
      sKeys.put("layout/fragment_login_0", com.telnono.vpnnederland.R.layout.fragment_login);
      sKeys.put("layout-land/fragment_login_0", com.telnono.vpnnederland.R.layout.fragment_login);
      sKeys.put("layout-large-land/fragment_login_0", com.telnono.vpnnederland.R.layout.fragment_login);
      sKeys.put("layout/fragment_recommended_tv_0", com.telnono.vpnnederland.R.layout.fragment_recommended_tv);
      sKeys.put("layout/fragment_settings_0", com.telnono.vpnnederland.R.layout.fragment_settings);
      sKeys.put("layout-large-land/fragment_sign_up_0", com.telnono.vpnnederland.R.layout.fragment_sign_up);
      sKeys.put("layout/fragment_sign_up_0", com.telnono.vpnnederland.R.layout.fragment_sign_up);
      sKeys.put("layout-land/fragment_sign_up_0", com.telnono.vpnnederland.R.layout.fragment_sign_up);
      sKeys.put("layout/fragment_title_top_0", com.telnono.vpnnederland.R.layout.fragment_title_top);
      sKeys.put("layout/fragment_vpn_locations_0", com.telnono.vpnnederland.R.layout.fragment_vpn_locations);
      sKeys.put("layout/paying_user_subscription_info_0", com.telnono.vpnnederland.R.layout.paying_user_subscription_info);
      sKeys.put("layout-land/rating_dialog_0", com.telnono.vpnnederland.R.layout.rating_dialog);
      sKeys.put("layout/rating_dialog_0", com.telnono.vpnnederland.R.layout.rating_dialog);
      sKeys.put("layout-large-land/rating_dialog_0", com.telnono.vpnnederland.R.layout.rating_dialog);
      sKeys.put("layout/recommended_group_view_0", com.telnono.vpnnederland.R.layout.recommended_group_view);
      sKeys.put("layout/server_grid_view_0", com.telnono.vpnnederland.R.layout.server_grid_view);
      sKeys.put("layout/server_list_tv_view_0", com.telnono.vpnnederland.R.layout.server_list_tv_view);
      sKeys.put("layout/server_view_0", com.telnono.vpnnederland.R.layout.server_view);
      sKeys.put("layout/servers_group_view_0", com.telnono.vpnnederland.R.layout.servers_group_view);
      sKeys.put("layout/settings_fragment_category_advance_0", com.telnono.vpnnederland.R.layout.settings_fragment_category_advance);
      sKeys.put("layout/settings_fragment_category_title_0", com.telnono.vpnnederland.R.layout.settings_fragment_category_title);
      sKeys.put("layout/sign_in_0", com.telnono.vpnnederland.R.layout.sign_in);
      sKeys.put("layout/tos_and_pp_bottom_0", com.telnono.vpnnederland.R.layout.tos_and_pp_bottom);
      // The order of these puts has no effect on lookups, because the map is keyed by the full tag
      // string.
      sKeys.put("layout/verification_dialog_0", com.telnono.vpnnederland.R.layout.verification_dialog);
      sKeys.put("layout-large-land/verification_dialog_0", com.telnono.vpnnederland.R.layout.verification_dialog);
      sKeys.put("layout-land/verification_dialog_0", com.telnono.vpnnederland.R.layout.verification_dialog);
    }
  }
}
