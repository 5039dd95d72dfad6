package cn.callerio.news;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import cn.callerio.news.databinding.ActivitySettingsBindingImpl;
import cn.callerio.news.databinding.ActivityUploadLittleVideoBindingImpl;
import cn.callerio.news.databinding.DialogDailyWithdrawResultShowRewardVideoBindingImpl;
import cn.callerio.news.databinding.DialogDramaLoginSuccessHintBindingImpl;
import cn.callerio.news.databinding.DialogDramaPlayMoreListBindingImpl;
import cn.callerio.news.databinding.DialogDramaUnlockBindingImpl;
import cn.callerio.news.databinding.DialogGuessSongResultBindingImpl;
import cn.callerio.news.databinding.DialogRewardSimpleTaskBindingImpl;
import cn.callerio.news.databinding.DialogRewardStepExchangeBindingImpl;
import cn.callerio.news.databinding.DialogRewardStepRewardVideoLoadingBindingImpl;
import cn.callerio.news.databinding.DialogSignSuccessPlayVideoRewardBindingImpl;
import cn.callerio.news.databinding.FragmentDramaVideoBindingImpl;
import cn.callerio.news.databinding.FragmentDramaVideo2BindingImpl;
import cn.callerio.news.databinding.FragmentGuessSongBindingImpl;
import cn.callerio.news.databinding.FragmentHomeTabDramaBindingImpl;
import cn.callerio.news.databinding.FragmentHomeVideoInnerListBindingImpl;
import cn.callerio.news.databinding.FragmentShakeGameDetailBindingImpl;
import cn.callerio.news.databinding.FragmentSimpleWebviewBindingImpl;
import cn.callerio.news.databinding.FragmentUserCenterFakeSettingBindingImpl;
import cn.callerio.news.databinding.FragmentUserCenterSettingBindingImpl;
import cn.callerio.news.databinding.ItemHomeTodayRankLayoutBindingImpl;
import cn.callerio.news.databinding.LayoutDramaIndexBoxBindingImpl;
import cn.callerio.news.databinding.LayoutRewardGuideBindingImpl;
import cn.callerio.news.databinding.LoadingProgressLayoutBindingImpl;
import cn.callerio.news.databinding.MobActivitySimpleSplashMaterialBindingImpl;
import cn.callerio.news.databinding.MobArticleFeedAttachBottomBindingImpl;
import cn.callerio.news.databinding.MobDramaDetailStickTopItemBindingImpl;
import cn.callerio.news.databinding.MobDramaFeedItemBindingImpl;
import cn.callerio.news.databinding.MobVideoFeedItemBindingImpl;
import cn.callerio.news.databinding.MobViewDialogListFlowBindingImpl;
import cn.callerio.news.databinding.RecyclerBuyPriceItemBindingImpl;
import cn.callerio.news.databinding.TimedRecordLayoutBindingImpl;
import cn.callerio.news.databinding.ViewStepHomeRedPacketLayoutBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYSETTINGS = 1;
  private static final int LAYOUT_ACTIVITYUPLOADLITTLEVIDEO = 2;
  private static final int LAYOUT_DIALOGDAILYWITHDRAWRESULTSHOWREWARDVIDEO = 3;
  private static final int LAYOUT_DIALOGDRAMALOGINSUCCESSHINT = 4;
  private static final int LAYOUT_DIALOGDRAMAPLAYMORELIST = 5;
  private static final int LAYOUT_DIALOGDRAMAUNLOCK = 6;
  private static final int LAYOUT_DIALOGGUESSSONGRESULT = 7;
  private static final int LAYOUT_DIALOGREWARDSIMPLETASK = 8;
  private static final int LAYOUT_DIALOGREWARDSTEPEXCHANGE = 9;
  private static final int LAYOUT_DIALOGREWARDSTEPREWARDVIDEOLOADING = 10;
  private static final int LAYOUT_DIALOGSIGNSUCCESSPLAYVIDEOREWARD = 11;
  private static final int LAYOUT_FRAGMENTDRAMAVIDEO = 12;
  private static final int LAYOUT_FRAGMENTDRAMAVIDEO2 = 13;
  private static final int LAYOUT_FRAGMENTGUESSSONG = 14;
  private static final int LAYOUT_FRAGMENTHOMETABDRAMA = 15;
  private static final int LAYOUT_FRAGMENTHOMEVIDEOINNERLIST = 16;
  private static final int LAYOUT_FRAGMENTSHAKEGAMEDETAIL = 17;
  private static final int LAYOUT_FRAGMENTSIMPLEWEBVIEW = 18;
  private static final int LAYOUT_FRAGMENTUSERCENTERFAKESETTING = 19;
  private static final int LAYOUT_FRAGMENTUSERCENTERSETTING = 20;
  private static final int LAYOUT_ITEMHOMETODAYRANKLAYOUT = 21;
  private static final int LAYOUT_LAYOUTDRAMAINDEXBOX = 22;
  private static final int LAYOUT_LAYOUTREWARDGUIDE = 23;
  private static final int LAYOUT_LOADINGPROGRESSLAYOUT = 24;
  private static final int LAYOUT_MOBACTIVITYSIMPLESPLASHMATERIAL = 25;
  private static final int LAYOUT_MOBARTICLEFEEDATTACHBOTTOM = 26;
  private static final int LAYOUT_MOBDRAMADETAILSTICKTOPITEM = 27;
  private static final int LAYOUT_MOBDRAMAFEEDITEM = 28;
  private static final int LAYOUT_MOBVIDEOFEEDITEM = 29;
  private static final int LAYOUT_MOBVIEWDIALOGLISTFLOW = 30;
  private static final int LAYOUT_RECYCLERBUYPRICEITEM = 31;
  private static final int LAYOUT_TIMEDRECORDLAYOUT = 32;
  private static final int LAYOUT_VIEWSTEPHOMEREDPACKETLAYOUT = 33;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(33);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.activity_upload_little_video, LAYOUT_ACTIVITYUPLOADLITTLEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_daily_withdraw_result_show_reward_video, LAYOUT_DIALOGDAILYWITHDRAWRESULTSHOWREWARDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_drama_login_success_hint, LAYOUT_DIALOGDRAMALOGINSUCCESSHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_drama_play_more_list, LAYOUT_DIALOGDRAMAPLAYMORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_drama_unlock, LAYOUT_DIALOGDRAMAUNLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_guess_song_result, LAYOUT_DIALOGGUESSSONGRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_reward_simple_task, LAYOUT_DIALOGREWARDSIMPLETASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_reward_step_exchange, LAYOUT_DIALOGREWARDSTEPEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_reward_step_reward_video_loading, LAYOUT_DIALOGREWARDSTEPREWARDVIDEOLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_sign_success_play_video_reward, LAYOUT_DIALOGSIGNSUCCESSPLAYVIDEOREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.fragment_drama_video, LAYOUT_FRAGMENTDRAMAVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.fragment_drama_video2, LAYOUT_FRAGMENTDRAMAVIDEO2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.fragment_guess_song, LAYOUT_FRAGMENTGUESSSONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.fragment_home_tab_drama, LAYOUT_FRAGMENTHOMETABDRAMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.fragment_home_video_inner_list, LAYOUT_FRAGMENTHOMEVIDEOINNERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.fragment_shake_game_detail, LAYOUT_FRAGMENTSHAKEGAMEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.fragment_simple_webview, LAYOUT_FRAGMENTSIMPLEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.fragment_user_center_fake_setting, LAYOUT_FRAGMENTUSERCENTERFAKESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.fragment_user_center_setting, LAYOUT_FRAGMENTUSERCENTERSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.item_home_today_rank_layout, LAYOUT_ITEMHOMETODAYRANKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.layout_drama_index_box, LAYOUT_LAYOUTDRAMAINDEXBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.layout_reward_guide, LAYOUT_LAYOUTREWARDGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.loading_progress_layout, LAYOUT_LOADINGPROGRESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.mob_activity_simple_splash_material, LAYOUT_MOBACTIVITYSIMPLESPLASHMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.mob_article_feed_attach_bottom, LAYOUT_MOBARTICLEFEEDATTACHBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.mob_drama_detail_stick_top_item, LAYOUT_MOBDRAMADETAILSTICKTOPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.mob_drama_feed_item, LAYOUT_MOBDRAMAFEEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.mob_video_feed_item, LAYOUT_MOBVIDEOFEEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.mob_view_dialog_list_flow, LAYOUT_MOBVIEWDIALOGLISTFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.recycler_buy_price_item, LAYOUT_RECYCLERBUYPRICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.timed_record_layout, LAYOUT_TIMEDRECORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.view_step_home_red_packet_layout, LAYOUT_VIEWSTEPHOMEREDPACKETLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPLOADLITTLEVIDEO: {
          if ("layout/activity_upload_little_video_0".equals(tag)) {
            return new ActivityUploadLittleVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_little_video is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDAILYWITHDRAWRESULTSHOWREWARDVIDEO: {
          if ("layout/dialog_daily_withdraw_result_show_reward_video_0".equals(tag)) {
            return new DialogDailyWithdrawResultShowRewardVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_daily_withdraw_result_show_reward_video is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDRAMALOGINSUCCESSHINT: {
          if ("layout/dialog_drama_login_success_hint_0".equals(tag)) {
            return new DialogDramaLoginSuccessHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_drama_login_success_hint is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDRAMAPLAYMORELIST: {
          if ("layout/dialog_drama_play_more_list_0".equals(tag)) {
            return new DialogDramaPlayMoreListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_drama_play_more_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDRAMAUNLOCK: {
          if ("layout/dialog_drama_unlock_0".equals(tag)) {
            return new DialogDramaUnlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_drama_unlock is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGUESSSONGRESULT: {
          if ("layout/dialog_guess_song_result_0".equals(tag)) {
            return new DialogGuessSongResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_guess_song_result is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREWARDSIMPLETASK: {
          if ("layout/dialog_reward_simple_task_0".equals(tag)) {
            return new DialogRewardSimpleTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reward_simple_task is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREWARDSTEPEXCHANGE: {
          if ("layout/dialog_reward_step_exchange_0".equals(tag)) {
            return new DialogRewardStepExchangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reward_step_exchange is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREWARDSTEPREWARDVIDEOLOADING: {
          if ("layout/dialog_reward_step_reward_video_loading_0".equals(tag)) {
            return new DialogRewardStepRewardVideoLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reward_step_reward_video_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSIGNSUCCESSPLAYVIDEOREWARD: {
          if ("layout/dialog_sign_success_play_video_reward_0".equals(tag)) {
            return new DialogSignSuccessPlayVideoRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sign_success_play_video_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRAMAVIDEO: {
          if ("layout/fragment_drama_video_0".equals(tag)) {
            return new FragmentDramaVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_drama_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRAMAVIDEO2: {
          if ("layout/fragment_drama_video2_0".equals(tag)) {
            return new FragmentDramaVideo2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_drama_video2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUESSSONG: {
          if ("layout/fragment_guess_song_0".equals(tag)) {
            return new FragmentGuessSongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guess_song is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMETABDRAMA: {
          if ("layout/fragment_home_tab_drama_0".equals(tag)) {
            return new FragmentHomeTabDramaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_tab_drama is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEVIDEOINNERLIST: {
          if ("layout/fragment_home_video_inner_list_0".equals(tag)) {
            return new FragmentHomeVideoInnerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_video_inner_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHAKEGAMEDETAIL: {
          if ("layout/fragment_shake_game_detail_0".equals(tag)) {
            return new FragmentShakeGameDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shake_game_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIMPLEWEBVIEW: {
          if ("layout/fragment_simple_webview_0".equals(tag)) {
            return new FragmentSimpleWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_simple_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERCENTERFAKESETTING: {
          if ("layout/fragment_user_center_fake_setting_0".equals(tag)) {
            return new FragmentUserCenterFakeSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_center_fake_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERCENTERSETTING: {
          if ("layout/fragment_user_center_setting_0".equals(tag)) {
            return new FragmentUserCenterSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_center_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMETODAYRANKLAYOUT: {
          if ("layout/item_home_today_rank_layout_0".equals(tag)) {
            return new ItemHomeTodayRankLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_today_rank_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDRAMAINDEXBOX: {
          if ("layout/layout_drama_index_box_0".equals(tag)) {
            return new LayoutDramaIndexBoxBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_drama_index_box is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREWARDGUIDE: {
          if ("layout/layout_reward_guide_0".equals(tag)) {
            return new LayoutRewardGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_reward_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADINGPROGRESSLAYOUT: {
          if ("layout/loading_progress_layout_0".equals(tag)) {
            return new LoadingProgressLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loading_progress_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MOBACTIVITYSIMPLESPLASHMATERIAL: {
          if ("layout/mob_activity_simple_splash_material_0".equals(tag)) {
            return new MobActivitySimpleSplashMaterialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mob_activity_simple_splash_material is invalid. Received: " + tag);
        }
        case  LAYOUT_MOBARTICLEFEEDATTACHBOTTOM: {
          if ("layout/mob_article_feed_attach_bottom_0".equals(tag)) {
            return new MobArticleFeedAttachBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mob_article_feed_attach_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_MOBDRAMADETAILSTICKTOPITEM: {
          if ("layout/mob_drama_detail_stick_top_item_0".equals(tag)) {
            return new MobDramaDetailStickTopItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mob_drama_detail_stick_top_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MOBDRAMAFEEDITEM: {
          if ("layout/mob_drama_feed_item_0".equals(tag)) {
            return new MobDramaFeedItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mob_drama_feed_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MOBVIDEOFEEDITEM: {
          if ("layout/mob_video_feed_item_0".equals(tag)) {
            return new MobVideoFeedItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mob_video_feed_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MOBVIEWDIALOGLISTFLOW: {
          if ("layout/mob_view_dialog_list_flow_0".equals(tag)) {
            return new MobViewDialogListFlowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mob_view_dialog_list_flow is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERBUYPRICEITEM: {
          if ("layout/recycler_buy_price_item_0".equals(tag)) {
            return new RecyclerBuyPriceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_buy_price_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TIMEDRECORDLAYOUT: {
          if ("layout/timed_record_layout_0".equals(tag)) {
            return new TimedRecordLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for timed_record_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSTEPHOMEREDPACKETLAYOUT: {
          if ("layout/view_step_home_red_packet_layout_0".equals(tag)) {
            return new ViewStepHomeRedPacketLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_step_home_red_packet_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTDRAMAINDEXBOX: {
          if ("layout/layout_drama_index_box_0".equals(tag)) {
            return new LayoutDramaIndexBoxBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_drama_index_box is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(33);

    static {
      sKeys.put("layout/activity_settings_0", cn.callerio.news.R.layout.activity_settings);
      sKeys.put("layout/activity_upload_little_video_0", cn.callerio.news.R.layout.activity_upload_little_video);
      sKeys.put("layout/dialog_daily_withdraw_result_show_reward_video_0", cn.callerio.news.R.layout.dialog_daily_withdraw_result_show_reward_video);
      sKeys.put("layout/dialog_drama_login_success_hint_0", cn.callerio.news.R.layout.dialog_drama_login_success_hint);
      sKeys.put("layout/dialog_drama_play_more_list_0", cn.callerio.news.R.layout.dialog_drama_play_more_list);
      sKeys.put("layout/dialog_drama_unlock_0", cn.callerio.news.R.layout.dialog_drama_unlock);
      sKeys.put("layout/dialog_guess_song_result_0", cn.callerio.news.R.layout.dialog_guess_song_result);
      sKeys.put("layout/dialog_reward_simple_task_0", cn.callerio.news.R.layout.dialog_reward_simple_task);
      sKeys.put("layout/dialog_reward_step_exchange_0", cn.callerio.news.R.layout.dialog_reward_step_exchange);
      sKeys.put("layout/dialog_reward_step_reward_video_loading_0", cn.callerio.news.R.layout.dialog_reward_step_reward_video_loading);
      sKeys.put("layout/dialog_sign_success_play_video_reward_0", cn.callerio.news.R.layout.dialog_sign_success_play_video_reward);
      sKeys.put("layout/fragment_drama_video_0", cn.callerio.news.R.layout.fragment_drama_video);
      sKeys.put("layout/fragment_drama_video2_0", cn.callerio.news.R.layout.fragment_drama_video2);
      sKeys.put("layout/fragment_guess_song_0", cn.callerio.news.R.layout.fragment_guess_song);
      sKeys.put("layout/fragment_home_tab_drama_0", cn.callerio.news.R.layout.fragment_home_tab_drama);
      sKeys.put("layout/fragment_home_video_inner_list_0", cn.callerio.news.R.layout.fragment_home_video_inner_list);
      sKeys.put("layout/fragment_shake_game_detail_0", cn.callerio.news.R.layout.fragment_shake_game_detail);
      sKeys.put("layout/fragment_simple_webview_0", cn.callerio.news.R.layout.fragment_simple_webview);
      sKeys.put("layout/fragment_user_center_fake_setting_0", cn.callerio.news.R.layout.fragment_user_center_fake_setting);
      sKeys.put("layout/fragment_user_center_setting_0", cn.callerio.news.R.layout.fragment_user_center_setting);
      sKeys.put("layout/item_home_today_rank_layout_0", cn.callerio.news.R.layout.item_home_today_rank_layout);
      sKeys.put("layout/layout_drama_index_box_0", cn.callerio.news.R.layout.layout_drama_index_box);
      sKeys.put("layout/layout_reward_guide_0", cn.callerio.news.R.layout.layout_reward_guide);
      sKeys.put("layout/loading_progress_layout_0", cn.callerio.news.R.layout.loading_progress_layout);
      sKeys.put("layout/mob_activity_simple_splash_material_0", cn.callerio.news.R.layout.mob_activity_simple_splash_material);
      sKeys.put("layout/mob_article_feed_attach_bottom_0", cn.callerio.news.R.layout.mob_article_feed_attach_bottom);
      sKeys.put("layout/mob_drama_detail_stick_top_item_0", cn.callerio.news.R.layout.mob_drama_detail_stick_top_item);
      sKeys.put("layout/mob_drama_feed_item_0", cn.callerio.news.R.layout.mob_drama_feed_item);
      sKeys.put("layout/mob_video_feed_item_0", cn.callerio.news.R.layout.mob_video_feed_item);
      sKeys.put("layout/mob_view_dialog_list_flow_0", cn.callerio.news.R.layout.mob_view_dialog_list_flow);
      sKeys.put("layout/recycler_buy_price_item_0", cn.callerio.news.R.layout.recycler_buy_price_item);
      sKeys.put("layout/timed_record_layout_0", cn.callerio.news.R.layout.timed_record_layout);
      sKeys.put("layout/view_step_home_red_packet_layout_0", cn.callerio.news.R.layout.view_step_home_red_packet_layout);
    }
  }
}
