/*
 * Turns the root view of an inflated layout into its typed binding object for the 51 layouts
 * listed here, and answers the reverse lookups the data-binding runtime asks for. A layout
 * resource id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a small local id from 1
 * to 51. The switch in getDataBinder then picks the binding class for that id, and the root view's
 * tag must equal the expected "layout/<name>_0" string before the binding is built. getLayoutId
 * runs the other way, from such a tag string back to the resource id through InnerLayoutIdLookup.
 * The tables are static and filled once when their class is initialized, and the shown code only
 * reads them afterwards; collectDependencies names three further mappers for layouts this one does
 * not cover.
 */
package com.jallenia.videoduoduo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallenia.videoduoduo.databinding.ActivityAboutBindingImpl;
import com.jallenia.videoduoduo.databinding.ActivityFeedbackBindingImpl;
import com.jallenia.videoduoduo.databinding.ActivityFrontSplashBindingImpl;
import com.jallenia.videoduoduo.databinding.ActivityGuaGuaDetailBindingImpl;
import com.jallenia.videoduoduo.databinding.ActivityLoginBindingImpl;
import com.jallenia.videoduoduo.databinding.ActivityLuckyBindingImpl;
import com.jallenia.videoduoduo.databinding.ActivityMainBindingImpl;
import com.jallenia.videoduoduo.databinding.ActivityMedalBindingImpl;
import com.jallenia.videoduoduo.databinding.ActivityNewsBindingImpl;
import com.jallenia.videoduoduo.databinding.ActivityNewsDetailsBindingImpl;
import com.jallenia.videoduoduo.databinding.ActivityPersonInfoBindingImpl;
import com.jallenia.videoduoduo.databinding.ActivityRemoveRedBindingImpl;
import com.jallenia.videoduoduo.databinding.ActivityRewardCenterBindingImpl;
import com.jallenia.videoduoduo.databinding.ActivitySettingBindingImpl;
import com.jallenia.videoduoduo.databinding.ActivitySettingRewardBindingImpl;
import com.jallenia.videoduoduo.databinding.ActivitySmsLoginBindingImpl;
import com.jallenia.videoduoduo.databinding.ActivitySplashBindingImpl;
import com.jallenia.videoduoduo.databinding.ActivityTiktokBindingImpl;
import com.jallenia.videoduoduo.databinding.ActivityWebViewBindingImpl;
import com.jallenia.videoduoduo.databinding.ActivityWithdrawBindingImpl;
import com.jallenia.videoduoduo.databinding.ActivityWithdrawalBindingImpl;
import com.jallenia.videoduoduo.databinding.ActivityWithdrawalRecordBindingImpl;
import com.jallenia.videoduoduo.databinding.ActivityWithdrawalRuleBindingImpl;
import com.jallenia.videoduoduo.databinding.ActivityWxBindingImpl;
import com.jallenia.videoduoduo.databinding.DialogWithdrawalSuccessBindingImpl;
import com.jallenia.videoduoduo.databinding.FragmentChildNewsBindingImpl;
import com.jallenia.videoduoduo.databinding.FragmentClassVideoBindingImpl;
import com.jallenia.videoduoduo.databinding.FragmentCpuAdBindingImpl;
import com.jallenia.videoduoduo.databinding.FragmentCpuAdDetailBindingImpl;
import com.jallenia.videoduoduo.databinding.FragmentCpuVideoBindingImpl;
import com.jallenia.videoduoduo.databinding.FragmentFlipRedPacketBindingImpl;
import com.jallenia.videoduoduo.databinding.FragmentGuaGuaBindingImpl;
import com.jallenia.videoduoduo.databinding.FragmentMyBindingImpl;
import com.jallenia.videoduoduo.databinding.FragmentNewsBindingImpl;
import com.jallenia.videoduoduo.databinding.FragmentRecommendVideoBindingImpl;
import com.jallenia.videoduoduo.databinding.FragmentShortVideoBindingImpl;
import com.jallenia.videoduoduo.databinding.FragmentSleepToEarnMoneyBindingImpl;
import com.jallenia.videoduoduo.databinding.FragmentTabCalendarBindingImpl;
import com.jallenia.videoduoduo.databinding.FragmentTempBindingImpl;
import com.jallenia.videoduoduo.databinding.FragmentTempLayoutBindingImpl;
import com.jallenia.videoduoduo.databinding.FragmentTiktokBindingImpl;
import com.jallenia.videoduoduo.databinding.FragmentUtilBindingImpl;
import com.jallenia.videoduoduo.databinding.FragmentVideoLayoutBindingImpl;
import com.jallenia.videoduoduo.databinding.FragmentWallet2BindingImpl;
import com.jallenia.videoduoduo.databinding.FragmentWallet3BindingImpl;
import com.jallenia.videoduoduo.databinding.FragmentWalletBindingImpl;
import com.jallenia.videoduoduo.databinding.FragmentWalletCurrentGoldBindingImpl;
import com.jallenia.videoduoduo.databinding.ItemClassVideoBindingImpl;
import com.jallenia.videoduoduo.databinding.ItemFavoriteVideoBindingImpl;
import com.jallenia.videoduoduo.databinding.ItemWithdrawalBindingImpl;
import com.jallenia.videoduoduo.databinding.ItemWithdrawalRecordBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The tables in this class must stay in step. A layout needs a constant, an
 * INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case and an InnerLayoutIdLookup entry. If the first
 * two or the switch case are missing, getDataBinder returns null for that layout; if the
 * InnerLayoutIdLookup entry is missing, getLayoutId returns 0 for its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not hold,
   * and getDataBinder reads 0 as "not a layout of this mapper". The ids follow the alphabetical
   * order of the layout names. They must be unique, since two equal case labels in the switch
   * would not compile.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 2;

  private static final int LAYOUT_ACTIVITYFRONTSPLASH = 3;

  private static final int LAYOUT_ACTIVITYGUAGUADETAIL = 4;

  private static final int LAYOUT_ACTIVITYLOGIN = 5;

  private static final int LAYOUT_ACTIVITYLUCKY = 6;

  private static final int LAYOUT_ACTIVITYMAIN = 7;

  private static final int LAYOUT_ACTIVITYMEDAL = 8;

  private static final int LAYOUT_ACTIVITYNEWS = 9;

  private static final int LAYOUT_ACTIVITYNEWSDETAILS = 10;

  private static final int LAYOUT_ACTIVITYPERSONINFO = 11;

  private static final int LAYOUT_ACTIVITYREMOVERED = 12;

  private static final int LAYOUT_ACTIVITYREWARDCENTER = 13;

  private static final int LAYOUT_ACTIVITYSETTING = 14;

  private static final int LAYOUT_ACTIVITYSETTINGREWARD = 15;

  private static final int LAYOUT_ACTIVITYSMSLOGIN = 16;

  private static final int LAYOUT_ACTIVITYSPLASH = 17;

  private static final int LAYOUT_ACTIVITYTIKTOK = 18;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 19;

  /**
   * activity_withdraw (20) and activity_withdrawal (21) are separate layouts with separate binding
   * classes, each with its own id and its own case.
   */
  private static final int LAYOUT_ACTIVITYWITHDRAW = 20;

  private static final int LAYOUT_ACTIVITYWITHDRAWAL = 21;

  private static final int LAYOUT_ACTIVITYWITHDRAWALRECORD = 22;

  private static final int LAYOUT_ACTIVITYWITHDRAWALRULE = 23;

  private static final int LAYOUT_ACTIVITYWX = 24;

  /**
   * The one dialog layout takes id 25, between the activity ids 1 to 24 and the fragment ids that
   * follow.
   */
  private static final int LAYOUT_DIALOGWITHDRAWALSUCCESS = 25;

  /**
   * Fragment layouts take ids 26 to 47; the order is only alphabetical and carries no meaning for
   * the lookup.
   */
  private static final int LAYOUT_FRAGMENTCHILDNEWS = 26;

  private static final int LAYOUT_FRAGMENTCLASSVIDEO = 27;

  private static final int LAYOUT_FRAGMENTCPUAD = 28;

  private static final int LAYOUT_FRAGMENTCPUADDETAIL = 29;

  private static final int LAYOUT_FRAGMENTCPUVIDEO = 30;

  private static final int LAYOUT_FRAGMENTFLIPREDPACKET = 31;

  private static final int LAYOUT_FRAGMENTGUAGUA = 32;

  private static final int LAYOUT_FRAGMENTMY = 33;

  private static final int LAYOUT_FRAGMENTNEWS = 34;

  private static final int LAYOUT_FRAGMENTRECOMMENDVIDEO = 35;

  private static final int LAYOUT_FRAGMENTSHORTVIDEO = 36;

  private static final int LAYOUT_FRAGMENTSLEEPTOEARNMONEY = 37;

  private static final int LAYOUT_FRAGMENTTABCALENDAR = 38;

  /**
   * fragment_temp (39) and fragment_temp_layout (40) are distinct entries; the second name merely
   * extends the first.
   */
  private static final int LAYOUT_FRAGMENTTEMP = 39;

  private static final int LAYOUT_FRAGMENTTEMPLAYOUT = 40;

  private static final int LAYOUT_FRAGMENTTIKTOK = 41;

  private static final int LAYOUT_FRAGMENTUTIL = 42;

  private static final int LAYOUT_FRAGMENTVIDEOLAYOUT = 43;

  /**
   * The three wallet fragments take 44, 45 and 46, followed by the current-gold variant at 47;
   * each has its own binding class.
   */
  private static final int LAYOUT_FRAGMENTWALLET = 44;

  private static final int LAYOUT_FRAGMENTWALLET2 = 45;

  private static final int LAYOUT_FRAGMENTWALLET3 = 46;

  private static final int LAYOUT_FRAGMENTWALLETCURRENTGOLD = 47;

  /**
   * Item layouts take the last four ids, 48 to 51.
   */
  private static final int LAYOUT_ITEMCLASSVIDEO = 48;

  private static final int LAYOUT_ITEMFAVORITEVIDEO = 49;

  private static final int LAYOUT_ITEMWITHDRAWAL = 50;

  /**
   * The highest local id, 51, equals the number of layouts, which is also the initial capacity
   * passed to both lookup tables below.
   */
  private static final int LAYOUT_ITEMWITHDRAWALRECORD = 51;

  // Maps resource layout ids to the local ids used in getDataBinder.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(51);

  static {
    // This block runs once, during class initialization, before any method of the class can run,
    // so getDataBinder never sees a partly filled table. Keys are resource ids from the R.layout
    // class and values are the local ids above. For example, the id of activity_about maps to 1
    // and the id of item_withdrawal_record maps to 51.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnshortvideo.flash.R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnshortvideo.flash.R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnshortvideo.flash.R.layout.activity_front_splash, LAYOUT_ACTIVITYFRONTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnshortvideo.flash.R.layout.activity_gua_gua_detail, LAYOUT_ACTIVITYGUAGUADETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnshortvideo.flash.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnshortvideo.flash.R.layout.activity_lucky, LAYOUT_ACTIVITYLUCKY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnshortvideo.flash.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnshortvideo.flash.R.layout.activity_medal, LAYOUT_ACTIVITYMEDAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnshortvideo.flash.R.layout.activity_news, LAYOUT_ACTIVITYNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnshortvideo.flash.R.layout.activity_news_details, LAYOUT_ACTIVITYNEWSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnshortvideo.flash.R.layout.activity_person_info, LAYOUT_ACTIVITYPERSONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnshortvideo.flash.R.layout.activity_remove_red, LAYOUT_ACTIVITYREMOVERED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnshortvideo.flash.R.layout.activity_reward_center, LAYOUT_ACTIVITYREWARDCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnshortvideo.flash.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnshortvideo.flash.R.layout.activity_setting_reward, LAYOUT_ACTIVITYSETTINGREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnshortvideo.flash.R.layout.activity_sms_login, LAYOUT_ACTIVITYSMSLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnshortvideo.flash.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnshortvideo.flash.R.layout.activity_tiktok, LAYOUT_ACTIVITYTIKTOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnshortvideo.flash.R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnshortvideo.flash.R.layout.activity_withdraw, LAYOUT_ACTIVITYWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnshortvideo.flash.R.layout.activity_withdrawal, LAYOUT_ACTIVITYWITHDRAWAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnshortvideo.flash.R.layout.activity_withdrawal_record, LAYOUT_ACTIVITYWITHDRAWALRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnshortvideo.flash.R.layout.activity_withdrawal_rule, LAYOUT_ACTIVITYWITHDRAWALRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnshortvideo.flash.R.layout.activity_wx, LAYOUT_ACTIVITYWX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnshortvideo.flash.R.layout.dialog_withdrawal_success, LAYOUT_DIALOGWITHDRAWALSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnshortvideo.flash.R.layout.fragment_child_news, LAYOUT_FRAGMENTCHILDNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnshortvideo.flash.R.layout.fragment_class_video, LAYOUT_FRAGMENTCLASSVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnshortvideo.flash.R.layout.fragment_cpu_ad, LAYOUT_FRAGMENTCPUAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnshortvideo.flash.R.layout.fragment_cpu_ad_detail, LAYOUT_FRAGMENTCPUADDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnshortvideo.flash.R.layout.fragment_cpu_video, LAYOUT_FRAGMENTCPUVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnshortvideo.flash.R.layout.fragment_flip_red_packet, LAYOUT_FRAGMENTFLIPREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnshortvideo.flash.R.layout.fragment_gua_gua, LAYOUT_FRAGMENTGUAGUA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnshortvideo.flash.R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnshortvideo.flash.R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnshortvideo.flash.R.layout.fragment_recommend_video, LAYOUT_FRAGMENTRECOMMENDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnshortvideo.flash.R.layout.fragment_short_video, LAYOUT_FRAGMENTSHORTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnshortvideo.flash.R.layout.fragment_sleep_to_earn_money, LAYOUT_FRAGMENTSLEEPTOEARNMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnshortvideo.flash.R.layout.fragment_tab_calendar, LAYOUT_FRAGMENTTABCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnshortvideo.flash.R.layout.fragment_temp, LAYOUT_FRAGMENTTEMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnshortvideo.flash.R.layout.fragment_temp_layout, LAYOUT_FRAGMENTTEMPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnshortvideo.flash.R.layout.fragment_tiktok, LAYOUT_FRAGMENTTIKTOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnshortvideo.flash.R.layout.fragment_util, LAYOUT_FRAGMENTUTIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnshortvideo.flash.R.layout.fragment_video_layout, LAYOUT_FRAGMENTVIDEOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnshortvideo.flash.R.layout.fragment_wallet, LAYOUT_FRAGMENTWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnshortvideo.flash.R.layout.fragment_wallet2, LAYOUT_FRAGMENTWALLET2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnshortvideo.flash.R.layout.fragment_wallet3, LAYOUT_FRAGMENTWALLET3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnshortvideo.flash.R.layout.fragment_wallet_current_gold, LAYOUT_FRAGMENTWALLETCURRENTGOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnshortvideo.flash.R.layout.item_class_video, LAYOUT_ITEMCLASSVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnshortvideo.flash.R.layout.item_favorite_video, LAYOUT_ITEMFAVORITEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnshortvideo.flash.R.layout.item_withdrawal, LAYOUT_ITEMWITHDRAWAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bnnshortvideo.flash.R.layout.item_withdrawal_record, LAYOUT_ITEMWITHDRAWALRECORD);
  }

  /**
   * Builds a new list on each call, holding three other mappers: the androidx base-adapters mapper
   * and the mappers of two library packages. getDataBinder here returns null for any layout id
   * outside its own table, so callers have to turn to these mappers for layouts defined in those
   * packages.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Sized 3 to hold exactly the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.cstools.ali.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves one root view in three steps. It translates layoutId to a local id, requires a
   * non-null tag on the view, and then compares the tag with the one string expected for that
   * layout. Example: for R.layout.fragment_my the lookup yields 33, so the LAYOUT_FRAGMENTMY case
   * runs. A view tagged "layout/fragment_my_0" then gets a new FragmentMyBindingImpl, and any
   * other tag throws IllegalArgumentException. The component is handed to the binding constructor
   * unchanged.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id missing from the table yields 0 and skips straight to the final return null
    // without touching the view. The view is therefore dereferenced only for layouts this mapper
    // knows.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A test of > 0 is enough, because stored local ids run from 1 to 51 and a miss returns 0.
    if(localizedLayoutId > 0) {
      // The tag is read only once the id is known to belong here. A missing tag throws in the next
      // step, before any case runs, so the per-layout checks below never see null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case follows the same pattern. equals is called on the string literal, so a tag that
      // is not a String, or a String with any other text, fails the match and reaches the throw.
      // The exception message carries the received tag's string form. No case falls through,
      // because every branch either returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          if("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          // A non-null tag with the wrong text ends here, as an IllegalArgumentException rather
          // than the RuntimeException thrown for a missing tag. This lets callers tell a
          // mismatched view apart from an untagged one.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFRONTSPLASH: {
          if("layout/activity_front_splash_0".equals(tag)) {
            return new ActivityFrontSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_front_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUAGUADETAIL: {
          if("layout/activity_gua_gua_detail_0".equals(tag)) {
            return new ActivityGuaGuaDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gua_gua_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLUCKY: {
          if("layout/activity_lucky_0".equals(tag)) {
            return new ActivityLuckyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lucky is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEDAL: {
          if("layout/activity_medal_0".equals(tag)) {
            return new ActivityMedalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_medal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWS: {
          if("layout/activity_news_0".equals(tag)) {
            return new ActivityNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWSDETAILS: {
          if("layout/activity_news_details_0".equals(tag)) {
            return new ActivityNewsDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONINFO: {
          if("layout/activity_person_info_0".equals(tag)) {
            return new ActivityPersonInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_person_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREMOVERED: {
          if("layout/activity_remove_red_0".equals(tag)) {
            return new ActivityRemoveRedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_remove_red is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREWARDCENTER: {
          if("layout/activity_reward_center_0".equals(tag)) {
            return new ActivityRewardCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reward_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGREWARD: {
          if("layout/activity_setting_reward_0".equals(tag)) {
            return new ActivitySettingRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSMSLOGIN: {
          if("layout/activity_sms_login_0".equals(tag)) {
            return new ActivitySmsLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sms_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTIKTOK: {
          if("layout/activity_tiktok_0".equals(tag)) {
            return new ActivityTiktokBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tiktok is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        // The exact equality check keeps "layout/activity_withdraw_0" from matching the
        // activity_withdrawal case, and the reverse. A view tagged for one of the two and sent
        // with the other's layout id throws.
        case  LAYOUT_ACTIVITYWITHDRAW: {
          if("layout/activity_withdraw_0".equals(tag)) {
            return new ActivityWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWAL: {
          if("layout/activity_withdrawal_0".equals(tag)) {
            return new ActivityWithdrawalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdrawal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWALRECORD: {
          if("layout/activity_withdrawal_record_0".equals(tag)) {
            return new ActivityWithdrawalRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdrawal_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWALRULE: {
          if("layout/activity_withdrawal_rule_0".equals(tag)) {
            return new ActivityWithdrawalRuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdrawal_rule is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWX: {
          if("layout/activity_wx_0".equals(tag)) {
            return new ActivityWxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wx is invalid. Received: " + tag);
        }
        // Dialog and item layouts go through the same check as activities and fragments. The
        // mapper looks only at the layout id and the root tag, not at how the view was inflated.
        case  LAYOUT_DIALOGWITHDRAWALSUCCESS: {
          if("layout/dialog_withdrawal_success_0".equals(tag)) {
            return new DialogWithdrawalSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_withdrawal_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHILDNEWS: {
          if("layout/fragment_child_news_0".equals(tag)) {
            return new FragmentChildNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_child_news is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLASSVIDEO: {
          if("layout/fragment_class_video_0".equals(tag)) {
            return new FragmentClassVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_class_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCPUAD: {
          if("layout/fragment_cpu_ad_0".equals(tag)) {
            return new FragmentCpuAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cpu_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCPUADDETAIL: {
          if("layout/fragment_cpu_ad_detail_0".equals(tag)) {
            return new FragmentCpuAdDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cpu_ad_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCPUVIDEO: {
          if("layout/fragment_cpu_video_0".equals(tag)) {
            return new FragmentCpuVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cpu_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFLIPREDPACKET: {
          if("layout/fragment_flip_red_packet_0".equals(tag)) {
            return new FragmentFlipRedPacketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_flip_red_packet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUAGUA: {
          if("layout/fragment_gua_gua_0".equals(tag)) {
            return new FragmentGuaGuaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gua_gua is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMY: {
          if("layout/fragment_my_0".equals(tag)) {
            return new FragmentMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWS: {
          if("layout/fragment_news_0".equals(tag)) {
            return new FragmentNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOMMENDVIDEO: {
          if("layout/fragment_recommend_video_0".equals(tag)) {
            return new FragmentRecommendVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recommend_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHORTVIDEO: {
          if("layout/fragment_short_video_0".equals(tag)) {
            return new FragmentShortVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_short_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSLEEPTOEARNMONEY: {
          if("layout/fragment_sleep_to_earn_money_0".equals(tag)) {
            return new FragmentSleepToEarnMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sleep_to_earn_money is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABCALENDAR: {
          if("layout/fragment_tab_calendar_0".equals(tag)) {
            return new FragmentTabCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_calendar is invalid. Received: " + tag);
        }
        // Matching compares whole strings, not prefixes. A view tagged
        // "layout/fragment_temp_layout_0" that reaches this case throws instead of binding as
        // fragment_temp.
        case  LAYOUT_FRAGMENTTEMP: {
          if("layout/fragment_temp_0".equals(tag)) {
            return new FragmentTempBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_temp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEMPLAYOUT: {
          if("layout/fragment_temp_layout_0".equals(tag)) {
            return new FragmentTempLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_temp_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTIKTOK: {
          if("layout/fragment_tiktok_0".equals(tag)) {
            return new FragmentTiktokBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tiktok is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUTIL: {
          if("layout/fragment_util_0".equals(tag)) {
            return new FragmentUtilBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_util is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOLAYOUT: {
          if("layout/fragment_video_layout_0".equals(tag)) {
            return new FragmentVideoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_layout is invalid. Received: " + tag);
        }
        // The wallet variants differ only by a digit in the tag, for example
        // "layout/fragment_wallet_0" against "layout/fragment_wallet2_0". Each local id accepts
        // only its own string.
        case  LAYOUT_FRAGMENTWALLET: {
          if("layout/fragment_wallet_0".equals(tag)) {
            return new FragmentWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLET2: {
          if("layout/fragment_wallet2_0".equals(tag)) {
            return new FragmentWallet2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLET3: {
          if("layout/fragment_wallet3_0".equals(tag)) {
            return new FragmentWallet3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLETCURRENTGOLD: {
          if("layout/fragment_wallet_current_gold_0".equals(tag)) {
            return new FragmentWalletCurrentGoldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet_current_gold is invalid. Received: " + tag);
        }
        // Each successful call constructs a new binding object, and nothing in this class caches
        // them, so calling twice for the same view yields two separate objects.
        case  LAYOUT_ITEMCLASSVIDEO: {
          if("layout/item_class_video_0".equals(tag)) {
            return new ItemClassVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_class_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAVORITEVIDEO: {
          if("layout/item_favorite_video_0".equals(tag)) {
            return new ItemFavoriteVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_favorite_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWITHDRAWAL: {
          if("layout/item_withdrawal_0".equals(tag)) {
            return new ItemWithdrawalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_withdrawal is invalid. Received: " + tag);
        }
        // Last case, for local id 51. Every id from 1 to 51 in the table has a case, so no known
        // id falls out of the switch.
        case  LAYOUT_ITEMWITHDRAWALRECORD: {
          if("layout/item_withdrawal_record_0".equals(tag)) {
            return new ItemWithdrawalRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_withdrawal_record is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, because every known local id
    // has a case that returns or throws. Null tells the caller this mapper does not handle the
    // layout.
    return null;
  }

  /**
   * Reverse of the binding lookup: it maps a root tag string such as "layout/activity_login_0" to
   * the R.layout id of activity_login. A null tag and an unknown tag both give 0, the value that
   * INTERNAL_LAYOUT_ID_LOOKUP also never stores as a key.
   */
  @Override
  public final int getLayoutId(String tag) {
    // The null check comes first, so a null tag returns 0 before it is used as a map key.
    if (tag == null) {
      return 0;
    }
    // The HashMap holds Integer values, so a miss comes back as null. It must be checked before
    // unboxing, because returning it straight as an int would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Handles a layout given as several root views. A null or empty array returns null at once, so
   * views[0] is read only when at least one view exists. For a layout this mapper knows, the first
   * view must carry a tag or a RuntimeException is thrown. Every input that passes that check
   * still returns null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view method: 0 means the layout is not one of this
    // mapper's, and the tag is then not read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a local id to a name through InnerBrLookup. Only id 0 is present, giving "_all".
   * SparseArray.get returns null for any other id, and that null is returned unchanged.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds the tag-to-resource-id table in its own nested class. The table is filled when this
   * class is first used, the first time getLayoutId reads sKeys, not when DataBinderMapperImpl
   * itself is loaded.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * Keys are the exact root tag strings that the switch in getDataBinder checks. Each key must
     * match its case string character for character, or getLayoutId returns 0 for a tag that
     * getDataBinder accepts.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(51);

    static {
      // Example: "layout/activity_about_0" maps to R.layout.activity_about, the same resource id
      // that INTERNAL_LAYOUT_ID_LOOKUP maps to local id 1. So getLayoutId followed by
      // getDataBinder leads back to ActivityAboutBindingImpl.
      sKeys.put("layout/activity_about_0", com.bnnshortvideo.flash.R.layout.activity_about);
      sKeys.put("layout/activity_feedback_0", com.bnnshortvideo.flash.R.layout.activity_feedback);
      sKeys.put("layout/activity_front_splash_0", com.bnnshortvideo.flash.R.layout.activity_front_splash);
      sKeys.put("layout/activity_gua_gua_detail_0", com.bnnshortvideo.flash.R.layout.activity_gua_gua_detail);
      sKeys.put("layout/activity_login_0", com.bnnshortvideo.flash.R.layout.activity_login);
      sKeys.put("layout/activity_lucky_0", com.bnnshortvideo.flash.R.layout.activity_lucky);
      sKeys.put("layout/activity_main_0", com.bnnshortvideo.flash.R.layout.activity_main);
      sKeys.put("layout/activity_medal_0", com.bnnshortvideo.flash.R.layout.activity_medal);
      sKeys.put("layout/activity_news_0", com.bnnshortvideo.flash.R.layout.activity_news);
      sKeys.put("layout/activity_news_details_0", com.bnnshortvideo.flash.R.layout.activity_news_details);
      sKeys.put("layout/activity_person_info_0", com.bnnshortvideo.flash.R.layout.activity_person_info);
      sKeys.put("layout/activity_remove_red_0", com.bnnshortvideo.flash.R.layout.activity_remove_red);
      sKeys.put("layout/activity_reward_center_0", com.bnnshortvideo.flash.R.layout.activity_reward_center);
      sKeys.put("layout/activity_setting_0", com.bnnshortvideo.flash.R.layout.activity_setting);
      sKeys.put("layout/activity_setting_reward_0", com.bnnshortvideo.flash.R.layout.activity_setting_reward);
      sKeys.put("layout/activity_sms_login_0", com.bnnshortvideo.flash.R.layout.activity_sms_login);
      sKeys.put("layout/activity_splash_0", com.bnnshortvideo.flash.R.layout.activity_splash);
      sKeys.put("layout/activity_tiktok_0", com.bnnshortvideo.flash.R.layout.activity_tiktok);
      sKeys.put("layout/activity_web_view_0", com.bnnshortvideo.flash.R.layout.activity_web_view);
      sKeys.put("layout/activity_withdraw_0", com.bnnshortvideo.flash.R.layout.activity_withdraw);
      sKeys.put("layout/activity_withdrawal_0", com.bnnshortvideo.flash.R.layout.activity_withdrawal);
      sKeys.put("layout/activity_withdrawal_record_0", com.bnnshortvideo.flash.R.layout.activity_withdrawal_record);
      sKeys.put("layout/activity_withdrawal_rule_0", com.bnnshortvideo.flash.R.layout.activity_withdrawal_rule);
      sKeys.put("layout/activity_wx_0", com.bnnshortvideo.flash.R.layout.activity_wx);
      sKeys.put("layout/dialog_withdrawal_success_0", com.bnnshortvideo.flash.R.layout.dialog_withdrawal_success);
      sKeys.put("layout/fragment_child_news_0", com.bnnshortvideo.flash.R.layout.fragment_child_news);
      sKeys.put("layout/fragment_class_video_0", com.bnnshortvideo.flash.R.layout.fragment_class_video);
      sKeys.put("layout/fragment_cpu_ad_0", com.bnnshortvideo.flash.R.layout.fragment_cpu_ad);
      sKeys.put("layout/fragment_cpu_ad_detail_0", com.bnnshortvideo.flash.R.layout.fragment_cpu_ad_detail);
      sKeys.put("layout/fragment_cpu_video_0", com.bnnshortvideo.flash.R.layout.fragment_cpu_video);
      sKeys.put("layout/fragment_flip_red_packet_0", com.bnnshortvideo.flash.R.layout.fragment_flip_red_packet);
      sKeys.put("layout/fragment_gua_gua_0", com.bnnshortvideo.flash.R.layout.fragment_gua_gua);
      sKeys.put("layout/fragment_my_0", com.bnnshortvideo.flash.R.layout.fragment_my);
      sKeys.put("layout/fragment_news_0", com.bnnshortvideo.flash.R.layout.fragment_news);
      sKeys.put("layout/fragment_recommend_video_0", com.bnnshortvideo.flash.R.layout.fragment_recommend_video);
      sKeys.put("layout/fragment_short_video_0", com.bnnshortvideo.flash.R.layout.fragment_short_video);
      sKeys.put("layout/fragment_sleep_to_earn_money_0", com.bnnshortvideo.flash.R.layout.fragment_sleep_to_earn_money);
      sKeys.put("layout/fragment_tab_calendar_0", com.bnnshortvideo.flash.R.layout.fragment_tab_calendar);
      sKeys.put("layout/fragment_temp_0", com.bnnshortvideo.flash.R.layout.fragment_temp);
      sKeys.put("layout/fragment_temp_layout_0", com.bnnshortvideo.flash.R.layout.fragment_temp_layout);
      sKeys.put("layout/fragment_tiktok_0", com.bnnshortvideo.flash.R.layout.fragment_tiktok);
      sKeys.put("layout/fragment_util_0", com.bnnshortvideo.flash.R.layout.fragment_util);
      sKeys.put("layout/fragment_video_layout_0", com.bnnshortvideo.flash.R.layout.fragment_video_layout);
      sKeys.put("layout/fragment_wallet_0", com.bnnshortvideo.flash.R.layout.fragment_wallet);
      sKeys.put("layout/fragment_wallet2_0", com.bnnshortvideo.flash.R.layout.fragment_wallet2);
      sKeys.put("layout/fragment_wallet3_0", com.bnnshortvideo.flash.R.layout.fragment_wallet3);
      sKeys.put("layout/fragment_wallet_current_gold_0", com.bnnshortvideo.flash.R.layout.fragment_wallet_current_gold);
      sKeys.put("layout/item_class_video_0", com.bnnshortvideo.flash.R.layout.item_class_video);
      sKeys.put("layout/item_favorite_video_0", com.bnnshortvideo.flash.R.layout.item_favorite_video);
      sKeys.put("layout/item_withdrawal_0", com.bnnshortvideo.flash.R.layout.item_withdrawal);
      // This makes 51 entries, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP, so every tag that
      // getDataBinder accepts has a resource id here.
      sKeys.put("layout/item_withdrawal_record_0", com.bnnshortvideo.flash.R.layout.item_withdrawal_record);
    }
  }

  /**
   * Table for convertBrIdToString, likewise in its own nested class, so it is filled on first use.
   */
  public static final class InnerBrLookup {
    /**
     * Capacity 1 fits the single entry put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Key 0 maps to "_all". It is the only key, so convertBrIdToString returns null for every
      // other id.
      sKeys.put(0, "_all");
    }
  }
}
