/*
 * Maps this module's layout resource IDs and layout tag strings to their generated data binding
 * classes for the Android data binding library. A layout ID passed to getDataBinder is first
 * turned into a dense internal number from 1 to 55 through INTERNAL_LAYOUT_ID_LOOKUP. That number
 * picks one of two switch methods in blocks of fifty, and the chosen method checks the root view's
 * tag string before constructing the matching binding. getLayoutId goes the other way, from a tag
 * string to a layout ID, and convertBrIdToString turns a binding variable index into its name. All
 * tables are static and filled by static initializers, and collectDependencies hands back the
 * mappers of the libraries these bindings rely on.
 */
package com.qualeria.www;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualeria.www.databinding.ActivityCommonIndicatorListBindingImpl;
import com.qualeria.www.databinding.ActivityEditorExportBindingImpl;
import com.qualeria.www.databinding.ActivityEditorWebviewBindingImpl;
import com.qualeria.www.databinding.ActivityEntryBindingImpl;
import com.qualeria.www.databinding.ActivityHomeClassificationBindingImpl;
import com.qualeria.www.databinding.ActivityIdPhotoFlutterFragmentBindingImpl;
import com.qualeria.www.databinding.ActivityInviteBindingImpl;
import com.qualeria.www.databinding.ActivityInviteFriendBindingImpl;
import com.qualeria.www.databinding.ActivityInviteRecordListBindingImpl;
import com.qualeria.www.databinding.ActivityLittleRedBookBindingImpl;
import com.qualeria.www.databinding.ActivityMainBindingImpl;
import com.qualeria.www.databinding.ActivityMemberBindingImpl;
import com.qualeria.www.databinding.ActivityMyCollectionBindingImpl;
import com.qualeria.www.databinding.ActivityMyDesignBindingImpl;
import com.qualeria.www.databinding.ActivityMyMaterialLibraryBindingImpl;
import com.qualeria.www.databinding.ActivityMyWorksBindingImpl;
import com.qualeria.www.databinding.ActivityNewTemplateBindingImpl;
import com.qualeria.www.databinding.ActivityNormalWebViewBindingImpl;
import com.qualeria.www.databinding.ActivityPersionFeedbackBindingImpl;
import com.qualeria.www.databinding.ActivityPersionMaterialBindingImpl;
import com.qualeria.www.databinding.ActivityPersionModifyPhoneBindingImpl;
import com.qualeria.www.databinding.ActivityPptlistBindingImpl;
import com.qualeria.www.databinding.ActivityPptlistDetailsBindingImpl;
import com.qualeria.www.databinding.ActivityReceiveWelfareBindingImpl;
import com.qualeria.www.databinding.ActivitySearchEntranceBindingImpl;
import com.qualeria.www.databinding.ActivitySearchResultBindingImpl;
import com.qualeria.www.databinding.ActivitySelectedWallpaperDetailBindingImpl;
import com.qualeria.www.databinding.ActivitySelectedWallpaperListBindingImpl;
import com.qualeria.www.databinding.ActivitySettingAppBindingImpl;
import com.qualeria.www.databinding.ActivityTemplateClassAllBindingImpl;
import com.qualeria.www.databinding.ActivityWebviewBindingImpl;
import com.qualeria.www.databinding.ActivityWxPayBindingImpl;
import com.qualeria.www.databinding.DialogAppHomeShareBindingImpl;
import com.qualeria.www.databinding.DialogLoginBindingImpl;
import com.qualeria.www.databinding.DialogMoreSearchBindingImpl;
import com.qualeria.www.databinding.DialogSelectPhotoBindingImpl;
import com.qualeria.www.databinding.FragHomeBindingImpl;
import com.qualeria.www.databinding.FragMemberBindingImpl;
import com.qualeria.www.databinding.FragPersonalCenterBindingImpl;
import com.qualeria.www.databinding.FragTemplateCenterBindingImpl;
import com.qualeria.www.databinding.FragmentMyDesignPageBindingImpl;
import com.qualeria.www.databinding.LayoutAppHomeRecycleviewHeadViewBindingImpl;
import com.qualeria.www.databinding.LayoutComplexSearchBindingImpl;
import com.qualeria.www.databinding.LayoutCustomeTabTextviewBindingImpl;
import com.qualeria.www.databinding.LayoutCustomeTitleBindingImpl;
import com.qualeria.www.databinding.LayoutDialogCloseArrowBindingImpl;
import com.qualeria.www.databinding.LayoutFragmentPptlistBindingImpl;
import com.qualeria.www.databinding.LayoutHeaderXhsBindingImpl;
import com.qualeria.www.databinding.LayoutHomeHeadFunctionBindingImpl;
import com.qualeria.www.databinding.LayoutHomeTopSearchBindingImpl;
import com.qualeria.www.databinding.LayoutListLoadSirBindingImpl;
import com.qualeria.www.databinding.LayoutRefreshRecycleviewBindingImpl;
import com.qualeria.www.databinding.LayoutRefreshSearchRecycleviewBindingImpl;
import com.qualeria.www.databinding.LayoutTitlebarBindingImpl;
import com.qualeria.www.databinding.LayoutUserHeadViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers the data binding framework's lookups for this module's layouts; it has no instance
 * fields, so separate instances behave identically and share the static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 and run without gaps to 55. Zero is kept free because
   * SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder reads 0 as not one
   * of this module's layouts. The block split in getDataBinder also depends on this numbering,
   * since number n goes to block (n-1)/50.
   */
  private static final int LAYOUT_ACTIVITYCOMMONINDICATORLIST = 1;

  private static final int LAYOUT_ACTIVITYEDITOREXPORT = 2;

  private static final int LAYOUT_ACTIVITYEDITORWEBVIEW = 3;

  private static final int LAYOUT_ACTIVITYENTRY = 4;

  private static final int LAYOUT_ACTIVITYHOMECLASSIFICATION = 5;

  private static final int LAYOUT_ACTIVITYIDPHOTOFLUTTERFRAGMENT = 6;

  private static final int LAYOUT_ACTIVITYINVITE = 7;

  private static final int LAYOUT_ACTIVITYINVITEFRIEND = 8;

  private static final int LAYOUT_ACTIVITYINVITERECORDLIST = 9;

  private static final int LAYOUT_ACTIVITYLITTLEREDBOOK = 10;

  private static final int LAYOUT_ACTIVITYMAIN = 11;

  private static final int LAYOUT_ACTIVITYMEMBER = 12;

  private static final int LAYOUT_ACTIVITYMYCOLLECTION = 13;

  private static final int LAYOUT_ACTIVITYMYDESIGN = 14;

  private static final int LAYOUT_ACTIVITYMYMATERIALLIBRARY = 15;

  private static final int LAYOUT_ACTIVITYMYWORKS = 16;

  private static final int LAYOUT_ACTIVITYNEWTEMPLATE = 17;

  private static final int LAYOUT_ACTIVITYNORMALWEBVIEW = 18;

  private static final int LAYOUT_ACTIVITYPERSIONFEEDBACK = 19;

  private static final int LAYOUT_ACTIVITYPERSIONMATERIAL = 20;

  private static final int LAYOUT_ACTIVITYPERSIONMODIFYPHONE = 21;

  private static final int LAYOUT_ACTIVITYPPTLIST = 22;

  private static final int LAYOUT_ACTIVITYPPTLISTDETAILS = 23;

  private static final int LAYOUT_ACTIVITYRECEIVEWELFARE = 24;

  private static final int LAYOUT_ACTIVITYSEARCHENTRANCE = 25;

  private static final int LAYOUT_ACTIVITYSEARCHRESULT = 26;

  private static final int LAYOUT_ACTIVITYSELECTEDWALLPAPERDETAIL = 27;

  private static final int LAYOUT_ACTIVITYSELECTEDWALLPAPERLIST = 28;

  private static final int LAYOUT_ACTIVITYSETTINGAPP = 29;

  private static final int LAYOUT_ACTIVITYTEMPLATECLASSALL = 30;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 31;

  private static final int LAYOUT_ACTIVITYWXPAY = 32;

  private static final int LAYOUT_DIALOGAPPHOMESHARE = 33;

  private static final int LAYOUT_DIALOGLOGIN = 34;

  private static final int LAYOUT_DIALOGMORESEARCH = 35;

  private static final int LAYOUT_DIALOGSELECTPHOTO = 36;

  private static final int LAYOUT_FRAGHOME = 37;

  private static final int LAYOUT_FRAGMEMBER = 38;

  private static final int LAYOUT_FRAGPERSONALCENTER = 39;

  private static final int LAYOUT_FRAGTEMPLATECENTER = 40;

  private static final int LAYOUT_FRAGMENTMYDESIGNPAGE = 41;

  private static final int LAYOUT_LAYOUTAPPHOMERECYCLEVIEWHEADVIEW = 42;

  private static final int LAYOUT_LAYOUTCOMPLEXSEARCH = 43;

  private static final int LAYOUT_LAYOUTCUSTOMETABTEXTVIEW = 44;

  private static final int LAYOUT_LAYOUTCUSTOMETITLE = 45;

  private static final int LAYOUT_LAYOUTDIALOGCLOSEARROW = 46;

  private static final int LAYOUT_LAYOUTFRAGMENTPPTLIST = 47;

  private static final int LAYOUT_LAYOUTHEADERXHS = 48;

  private static final int LAYOUT_LAYOUTHOMEHEADFUNCTION = 49;

  /**
   * Number 50 is the last one handled by internalGetViewDataBinding0, because (50-1)/50 is 0.
   */
  private static final int LAYOUT_LAYOUTHOMETOPSEARCH = 50;

  /**
   * From here on (n-1)/50 is 1, for example (51-1)/50 = 1, so this constant and the ones after it
   * must have their cases in internalGetViewDataBinding1 rather than in the first switch.
   */
  private static final int LAYOUT_LAYOUTLISTLOADSIR = 51;

  private static final int LAYOUT_LAYOUTREFRESHRECYCLEVIEW = 52;

  private static final int LAYOUT_LAYOUTREFRESHSEARCHRECYCLEVIEW = 53;

  private static final int LAYOUT_LAYOUTTITLEBAR = 54;

  /**
   * Highest internal number, equal to the 55 used as the initial capacity of both lookup tables; a
   * further layout would take 56 and, being past 50, its case would belong in the second switch.
   */
  private static final int LAYOUT_LAYOUTUSERHEADVIEW = 55;

  /**
   * Translates an R.layout resource ID into the dense internal number above, since resource IDs
   * are not small consecutive values that could drive a switch over 1 to 55 directly. The 55 is
   * only an initial capacity, so the array grows if more entries are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(55);

  static {
    // Each put pairs a layout resource with its internal constant; a layout left out of this block
    // yields 0 in getDataBinder and is not bound by this class, even if a case for it exists in a
    // switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_indicator_list, LAYOUT_ACTIVITYCOMMONINDICATORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_editor_export, LAYOUT_ACTIVITYEDITOREXPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_editor_webview, LAYOUT_ACTIVITYEDITORWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_entry, LAYOUT_ACTIVITYENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_classification, LAYOUT_ACTIVITYHOMECLASSIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_id_photo_flutter_fragment, LAYOUT_ACTIVITYIDPHOTOFLUTTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite, LAYOUT_ACTIVITYINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_friend, LAYOUT_ACTIVITYINVITEFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_record_list, LAYOUT_ACTIVITYINVITERECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_little_red_book, LAYOUT_ACTIVITYLITTLEREDBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member, LAYOUT_ACTIVITYMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_collection, LAYOUT_ACTIVITYMYCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_design, LAYOUT_ACTIVITYMYDESIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_material_library, LAYOUT_ACTIVITYMYMATERIALLIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_works, LAYOUT_ACTIVITYMYWORKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_template, LAYOUT_ACTIVITYNEWTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_normal_web_view, LAYOUT_ACTIVITYNORMALWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_persion_feedback, LAYOUT_ACTIVITYPERSIONFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_persion_material, LAYOUT_ACTIVITYPERSIONMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_persion_modify_phone, LAYOUT_ACTIVITYPERSIONMODIFYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pptlist, LAYOUT_ACTIVITYPPTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pptlist_details, LAYOUT_ACTIVITYPPTLISTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receive_welfare, LAYOUT_ACTIVITYRECEIVEWELFARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_entrance, LAYOUT_ACTIVITYSEARCHENTRANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_result, LAYOUT_ACTIVITYSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_selected_wallpaper_detail, LAYOUT_ACTIVITYSELECTEDWALLPAPERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_selected_wallpaper_list, LAYOUT_ACTIVITYSELECTEDWALLPAPERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_app, LAYOUT_ACTIVITYSETTINGAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_template_class_all, LAYOUT_ACTIVITYTEMPLATECLASSALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wx_pay, LAYOUT_ACTIVITYWXPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_app_home_share, LAYOUT_DIALOGAPPHOMESHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login, LAYOUT_DIALOGLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_more_search, LAYOUT_DIALOGMORESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_photo, LAYOUT_DIALOGSELECTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_home, LAYOUT_FRAGHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_member, LAYOUT_FRAGMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_personal_center, LAYOUT_FRAGPERSONALCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_template_center, LAYOUT_FRAGTEMPLATECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_design_page, LAYOUT_FRAGMENTMYDESIGNPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_app_home_recycleview_head_view, LAYOUT_LAYOUTAPPHOMERECYCLEVIEWHEADVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_complex_search, LAYOUT_LAYOUTCOMPLEXSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_custome_tab_textview, LAYOUT_LAYOUTCUSTOMETABTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_custome_title, LAYOUT_LAYOUTCUSTOMETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_close_arrow, LAYOUT_LAYOUTDIALOGCLOSEARROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fragment_pptlist, LAYOUT_LAYOUTFRAGMENTPPTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_header_xhs, LAYOUT_LAYOUTHEADERXHS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_head_function, LAYOUT_LAYOUTHOMEHEADFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_top_search, LAYOUT_LAYOUTHOMETOPSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_list_load_sir, LAYOUT_LAYOUTLISTLOADSIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_refresh_recycleview, LAYOUT_LAYOUTREFRESHRECYCLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_refresh_search_recycleview, LAYOUT_LAYOUTREFRESHSEARCHRECYCLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_titlebar, LAYOUT_LAYOUTTITLEBAR);
    // Last entry; the static block runs once during class initialization, so the table is complete
    // before any getDataBinder call can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_user_head_view, LAYOUT_LAYOUTUSERHEADVIEW);
  }

  /**
   * Handles internal numbers 1 to 50. Each case compares the root view's tag with the tag string
   * expected for that layout and, on a match, builds that layout's binding class from the
   * component and the view. The tag is typed Object and passed to the literal's equals, so a tag
   * that is not a String simply fails the match and is reported in the exception message instead
   * of causing a ClassCastException.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Switches on the internal number produced by INTERNAL_LAYOUT_ID_LOOKUP; the original layout
    // ID is not passed in and is not needed here.
    switch(internalId) {
      // Example: a layout mapped to internal number 1 arrives here, and a root view tagged
      // "layout/activity_common_indicator_list_0" yields a new
      // ActivityCommonIndicatorListBindingImpl while any other tag throws.
      case  LAYOUT_ACTIVITYCOMMONINDICATORLIST: {
        // Calling equals on the literal rather than on tag keeps the comparison null-tolerant,
        // although getDataBinder has already rejected a null tag before this method runs.
        if ("layout/activity_common_indicator_list_0".equals(tag)) {
          return new ActivityCommonIndicatorListBindingImpl(component, view);
        }
        // When the layout ID resolved to this case but the view carries a different tag, this
        // throws instead of returning null, so a view that does not belong to the requested layout
        // fails at binding time; the message names the layout and the tag received.
        throw new IllegalArgumentException("The tag for activity_common_indicator_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITOREXPORT: {
        if ("layout/activity_editor_export_0".equals(tag)) {
          return new ActivityEditorExportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_editor_export is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITORWEBVIEW: {
        if ("layout/activity_editor_webview_0".equals(tag)) {
          return new ActivityEditorWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_editor_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYENTRY: {
        if ("layout/activity_entry_0".equals(tag)) {
          return new ActivityEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_entry is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOMECLASSIFICATION: {
        if ("layout/activity_home_classification_0".equals(tag)) {
          return new ActivityHomeClassificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_classification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIDPHOTOFLUTTERFRAGMENT: {
        if ("layout/activity_id_photo_flutter_fragment_0".equals(tag)) {
          return new ActivityIdPhotoFlutterFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_id_photo_flutter_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVITE: {
        if ("layout/activity_invite_0".equals(tag)) {
          return new ActivityInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVITEFRIEND: {
        if ("layout/activity_invite_friend_0".equals(tag)) {
          return new ActivityInviteFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVITERECORDLIST: {
        if ("layout/activity_invite_record_list_0".equals(tag)) {
          return new ActivityInviteRecordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite_record_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLITTLEREDBOOK: {
        if ("layout/activity_little_red_book_0".equals(tag)) {
          return new ActivityLittleRedBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_little_red_book is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEMBER: {
        if ("layout/activity_member_0".equals(tag)) {
          return new ActivityMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYCOLLECTION: {
        if ("layout/activity_my_collection_0".equals(tag)) {
          return new ActivityMyCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYDESIGN: {
        if ("layout/activity_my_design_0".equals(tag)) {
          return new ActivityMyDesignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_design is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYMATERIALLIBRARY: {
        if ("layout/activity_my_material_library_0".equals(tag)) {
          return new ActivityMyMaterialLibraryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_material_library is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYWORKS: {
        if ("layout/activity_my_works_0".equals(tag)) {
          return new ActivityMyWorksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_works is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWTEMPLATE: {
        if ("layout/activity_new_template_0".equals(tag)) {
          return new ActivityNewTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_template is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNORMALWEBVIEW: {
        if ("layout/activity_normal_web_view_0".equals(tag)) {
          return new ActivityNormalWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_normal_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSIONFEEDBACK: {
        if ("layout/activity_persion_feedback_0".equals(tag)) {
          return new ActivityPersionFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_persion_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSIONMATERIAL: {
        if ("layout/activity_persion_material_0".equals(tag)) {
          return new ActivityPersionMaterialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_persion_material is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSIONMODIFYPHONE: {
        if ("layout/activity_persion_modify_phone_0".equals(tag)) {
          return new ActivityPersionModifyPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_persion_modify_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPPTLIST: {
        if ("layout/activity_pptlist_0".equals(tag)) {
          return new ActivityPptlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pptlist is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPPTLISTDETAILS: {
        if ("layout/activity_pptlist_details_0".equals(tag)) {
          return new ActivityPptlistDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pptlist_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECEIVEWELFARE: {
        if ("layout/activity_receive_welfare_0".equals(tag)) {
          return new ActivityReceiveWelfareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_receive_welfare is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHENTRANCE: {
        if ("layout/activity_search_entrance_0".equals(tag)) {
          return new ActivitySearchEntranceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_entrance is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHRESULT: {
        if ("layout/activity_search_result_0".equals(tag)) {
          return new ActivitySearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTEDWALLPAPERDETAIL: {
        if ("layout/activity_selected_wallpaper_detail_0".equals(tag)) {
          return new ActivitySelectedWallpaperDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_selected_wallpaper_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTEDWALLPAPERLIST: {
        if ("layout/activity_selected_wallpaper_list_0".equals(tag)) {
          return new ActivitySelectedWallpaperListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_selected_wallpaper_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGAPP: {
        if ("layout/activity_setting_app_0".equals(tag)) {
          return new ActivitySettingAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_app is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEMPLATECLASSALL: {
        if ("layout/activity_template_class_all_0".equals(tag)) {
          return new ActivityTemplateClassAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_template_class_all is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new ActivityWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWXPAY: {
        if ("layout/activity_wx_pay_0".equals(tag)) {
          return new ActivityWxPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wx_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAPPHOMESHARE: {
        if ("layout/dialog_app_home_share_0".equals(tag)) {
          return new DialogAppHomeShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_app_home_share is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOGIN: {
        if ("layout/dialog_login_0".equals(tag)) {
          return new DialogLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_login is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMORESEARCH: {
        if ("layout/dialog_more_search_0".equals(tag)) {
          return new DialogMoreSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_more_search is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTPHOTO: {
        if ("layout/dialog_select_photo_0".equals(tag)) {
          return new DialogSelectPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGHOME: {
        if ("layout/frag_home_0".equals(tag)) {
          return new FragHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMEMBER: {
        if ("layout/frag_member_0".equals(tag)) {
          return new FragMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_member is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGPERSONALCENTER: {
        if ("layout/frag_personal_center_0".equals(tag)) {
          return new FragPersonalCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_personal_center is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGTEMPLATECENTER: {
        if ("layout/frag_template_center_0".equals(tag)) {
          return new FragTemplateCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_template_center is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYDESIGNPAGE: {
        if ("layout/fragment_my_design_page_0".equals(tag)) {
          return new FragmentMyDesignPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_design_page is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTAPPHOMERECYCLEVIEWHEADVIEW: {
        if ("layout/layout_app_home_recycleview_head_view_0".equals(tag)) {
          return new LayoutAppHomeRecycleviewHeadViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_app_home_recycleview_head_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOMPLEXSEARCH: {
        if ("layout/layout_complex_search_0".equals(tag)) {
          return new LayoutComplexSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_complex_search is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCUSTOMETABTEXTVIEW: {
        if ("layout/layout_custome_tab_textview_0".equals(tag)) {
          return new LayoutCustomeTabTextviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_custome_tab_textview is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCUSTOMETITLE: {
        if ("layout/layout_custome_title_0".equals(tag)) {
          return new LayoutCustomeTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_custome_title is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDIALOGCLOSEARROW: {
        if ("layout/layout_dialog_close_arrow_0".equals(tag)) {
          return new LayoutDialogCloseArrowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_close_arrow is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFRAGMENTPPTLIST: {
        if ("layout/layout_fragment_pptlist_0".equals(tag)) {
          return new LayoutFragmentPptlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fragment_pptlist is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHEADERXHS: {
        if ("layout/layout_header_xhs_0".equals(tag)) {
          return new LayoutHeaderXhsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_header_xhs is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMEHEADFUNCTION: {
        if ("layout/layout_home_head_function_0".equals(tag)) {
          return new LayoutHomeHeadFunctionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_head_function is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMETOPSEARCH: {
        if ("layout/layout_home_top_search_0".equals(tag)) {
          return new LayoutHomeTopSearchBindingImpl(component, view);
        }
        // Case for internal number 50, the last one in the first block.
        throw new IllegalArgumentException("The tag for layout_home_top_search is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches none of the cases above, such as 0 or a number above
    // 50; each matched case either returns a binding or throws.
    return null;
  }

  /**
   * Handles internal numbers 51 to 55 with the same tag comparison and exception as the first
   * switch; getDataBinder routes here when (n-1)/50 equals 1.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Example: internal number 51 lands in this method because (51-1)/50 = 1, and the root view
      // must then be tagged "layout/layout_list_load_sir_0".
      case  LAYOUT_LAYOUTLISTLOADSIR: {
        if ("layout/layout_list_load_sir_0".equals(tag)) {
          return new LayoutListLoadSirBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_list_load_sir is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREFRESHRECYCLEVIEW: {
        if ("layout/layout_refresh_recycleview_0".equals(tag)) {
          return new LayoutRefreshRecycleviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_refresh_recycleview is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREFRESHSEARCHRECYCLEVIEW: {
        if ("layout/layout_refresh_search_recycleview_0".equals(tag)) {
          return new LayoutRefreshSearchRecycleviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_refresh_search_recycleview is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTITLEBAR: {
        if ("layout/layout_titlebar_0".equals(tag)) {
          return new LayoutTitlebarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_titlebar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUSERHEADVIEW: {
        if ("layout/layout_user_head_view_0".equals(tag)) {
          return new LayoutUserHeadViewBindingImpl(component, view);
        }
        // Case for 55, the highest internal number in use.
        throw new IllegalArgumentException("The tag for layout_user_head_view is invalid. Received: " + tag);
      }
    }
    // Returns null for any number without a case here, including 1 to 50, which belong to the
    // first switch.
    return null;
  }

  /**
   * Builds the binding for a single root view inflated from layoutId. The ID is looked up in
   * INTERNAL_LAYOUT_ID_LOOKUP, the view must carry a tag, and the internal number is then
   * dispatched by block of fifty to the switch holding that layout's case. It returns null when
   * layoutId is not one of this module's layouts and throws when the tag is missing or does not
   * fit the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so an ID belonging to another module, or an
    // unknown ID, gives 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values are real internal numbers, since numbering starts at 1.
    if(localizedLayoutId > 0) {
      // The tag is read only after the ID is known to belong to this module, so this method places
      // no tag requirement on views of other modules' layouts.
      final Object tag = view.getTag();
      // A layout that passed the lookup but whose root view has no tag cannot be matched against
      // any case, so this throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Splits internal numbers into blocks of fifty: 1 to 50 give 0 and 51 to 55 give 1. For
      // example, 50 gives 49/50 = 0 and 51 gives 50/50 = 1. Subtracting 1 first keeps 50 in the
      // first block; without it, 50/50 = 1 would send number 50 to the second method, which has no
      // case for it and would return null.
      switch((localizedLayoutId-1)/50) {
        case 0: {
          // Passes the internal number, not layoutId, because the cases in both switch methods are
          // keyed on internal numbers.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Block 1 covers internal numbers 51 to 100, of which only 51 to 55 are assigned.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for an unknown layoutId; a block number other than 0 or 1 cannot occur while the
    // highest internal number is 55, since (55-1)/50 is 1.
    return null;
  }

  /**
   * Overload for a layout whose inflation yields several root views. Null or empty input returns
   * null; for this module's layouts the first view must carry a tag or a RuntimeException is
   * thrown. Once those checks pass it returns null whether or not the ID was found, as no binding
   * is constructed from a view array here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that the views[0] access below cannot fail on a null or zero-length array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload; 0 means the ID is not one of this module's
    // layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the remaining array elements are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for IDs outside this module and for this module's IDs once the tag check has
    // passed.
    return null;
  }

  /**
   * Reverse of the tag comparison in the switch methods: given a tag string such as
   * "layout/activity_main_0", it returns the R.layout ID of the layout expected to carry that tag.
   * A null or unrecognized tag gives 0, the value that stands for no layout.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0 without touching the table.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup triggers its static initializer, so the map is built
    // on the first getLayoutId call rather than when this outer class is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, so a missing key yields 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable index to its name through InnerBrLookup; an index outside 0 to 4
   * returns null, as SparseArray.get does for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the libraries this module's bindings depend on, so their layouts and
   * variable IDs can be resolved alongside this module's. Each call builds a new list holding new
   * mapper instances, and the initial capacity of 3 matches the three adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Mapper for the data binding library's own base adapters package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Fully qualified names are required here because each of these classes shares the simple name
    // DataBinderMapperImpl with this class.
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.qualeria.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of the binding variables known to this module, indexed by the small integers
   * assigned to them; as a static nested class, its table is built on the first
   * convertBrIdToString call.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Index 0 is the "_all" entry, and the five names run in alphabetical order with their
      // indexes.
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "proxyClick");
      sKeys.put(3, "userinfo");
      sKeys.put(4, "vm");
    }
  }

  /**
   * Tag string to R.layout ID table used by getLayoutId; its keys are the same tag literals the
   * switch methods compare against, so a tag accepted by a case resolves back to that case's
   * layout here.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 55 is only the initial capacity; with HashMap's default load factor of 0.75 that gives a
     * 64-slot table with a threshold of 48, so inserting the 55 entries triggers one resize to 128
     * slots during initialization.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(55);

    static {
      // Each key is "layout/" plus the layout name plus "_0", the same form as the tags checked in
      // the switch methods; changing a tag in one place without the other makes getLayoutId and
      // getDataBinder disagree about that layout.
      sKeys.put("layout/activity_common_indicator_list_0", R.layout.activity_common_indicator_list);
      sKeys.put("layout/activity_editor_export_0", R.layout.activity_editor_export);
      sKeys.put("layout/activity_editor_webview_0", R.layout.activity_editor_webview);
      sKeys.put("layout/activity_entry_0", R.layout.activity_entry);
      sKeys.put("layout/activity_home_classification_0", R.layout.activity_home_classification);
      sKeys.put("layout/activity_id_photo_flutter_fragment_0", R.layout.activity_id_photo_flutter_fragment);
      sKeys.put("layout/activity_invite_0", R.layout.activity_invite);
      sKeys.put("layout/activity_invite_friend_0", R.layout.activity_invite_friend);
      sKeys.put("layout/activity_invite_record_list_0", R.layout.activity_invite_record_list);
      sKeys.put("layout/activity_little_red_book_0", R.layout.activity_little_red_book);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_member_0", R.layout.activity_member);
      sKeys.put("layout/activity_my_collection_0", R.layout.activity_my_collection);
      sKeys.put("layout/activity_my_design_0", R.layout.activity_my_design);
      sKeys.put("layout/activity_my_material_library_0", R.layout.activity_my_material_library);
      sKeys.put("layout/activity_my_works_0", R.layout.activity_my_works);
      sKeys.put("layout/activity_new_template_0", R.layout.activity_new_template);
      sKeys.put("layout/activity_normal_web_view_0", R.layout.activity_normal_web_view);
      sKeys.put("layout/activity_persion_feedback_0", R.layout.activity_persion_feedback);
      sKeys.put("layout/activity_persion_material_0", R.layout.activity_persion_material);
      sKeys.put("layout/activity_persion_modify_phone_0", R.layout.activity_persion_modify_phone);
      sKeys.put("layout/activity_pptlist_0", R.layout.activity_pptlist);
      sKeys.put("layout/activity_pptlist_details_0", R.layout.activity_pptlist_details);
      sKeys.put("layout/activity_receive_welfare_0", R.layout.activity_receive_welfare);
      sKeys.put("layout/activity_search_entrance_0", R.layout.activity_search_entrance);
      sKeys.put("layout/activity_search_result_0", R.layout.activity_search_result);
      sKeys.put("layout/activity_selected_wallpaper_detail_0", R.layout.activity_selected_wallpaper_detail);
      sKeys.put("layout/activity_selected_wallpaper_list_0", R.layout.activity_selected_wallpaper_list);
      sKeys.put("layout/activity_setting_app_0", R.layout.activity_setting_app);
      sKeys.put("layout/activity_template_class_all_0", R.layout.activity_template_class_all);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/activity_wx_pay_0", R.layout.activity_wx_pay);
      sKeys.put("layout/dialog_app_home_share_0", R.layout.dialog_app_home_share);
      sKeys.put("layout/dialog_login_0", R.layout.dialog_login);
      sKeys.put("layout/dialog_more_search_0", R.layout.dialog_more_search);
      sKeys.put("layout/dialog_select_photo_0", R.layout.dialog_select_photo);
      sKeys.put("layout/frag_home_0", R.layout.frag_home);
      sKeys.put("layout/frag_member_0", R.layout.frag_member);
      sKeys.put("layout/frag_personal_center_0", R.layout.frag_personal_center);
      sKeys.put("layout/frag_template_center_0", R.layout.frag_template_center);
      sKeys.put("layout/fragment_my_design_page_0", R.layout.fragment_my_design_page);
      sKeys.put("layout/layout_app_home_recycleview_head_view_0", R.layout.layout_app_home_recycleview_head_view);
      sKeys.put("layout/layout_complex_search_0", R.layout.layout_complex_search);
      sKeys.put("layout/layout_custome_tab_textview_0", R.layout.layout_custome_tab_textview);
      sKeys.put("layout/layout_custome_title_0", R.layout.layout_custome_title);
      sKeys.put("layout/layout_dialog_close_arrow_0", R.layout.layout_dialog_close_arrow);
      sKeys.put("layout/layout_fragment_pptlist_0", R.layout.layout_fragment_pptlist);
      sKeys.put("layout/layout_header_xhs_0", R.layout.layout_header_xhs);
      sKeys.put("layout/layout_home_head_function_0", R.layout.layout_home_head_function);
      sKeys.put("layout/layout_home_top_search_0", R.layout.layout_home_top_search);
      sKeys.put("layout/layout_list_load_sir_0", R.layout.layout_list_load_sir);
      sKeys.put("layout/layout_refresh_recycleview_0", R.layout.layout_refresh_recycleview);
      sKeys.put("layout/layout_refresh_search_recycleview_0", R.layout.layout_refresh_search_recycleview);
      sKeys.put("layout/layout_titlebar_0", R.layout.layout_titlebar);
      // Last of the 55 entries, pairing with the final INTERNAL_LAYOUT_ID_LOOKUP put for the same
      // layout.
      sKeys.put("layout/layout_user_head_view_0", R.layout.layout_user_head_view);
    }
  }
}
