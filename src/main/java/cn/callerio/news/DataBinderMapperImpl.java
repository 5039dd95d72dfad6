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

import cn.callerio.news.databinding.ActivityShareBindingImpl;
import cn.callerio.news.databinding.ArticleDeleteLayoutBindingImpl;
import cn.callerio.news.databinding.DialogArticleRelateBreakEggBindingImpl;
import cn.callerio.news.databinding.DialogArticleRelateRedBindingImpl;
import cn.callerio.news.databinding.DialogArtilceTimerBottomBindingImpl;
import cn.callerio.news.databinding.DialogArtilceTimerNewUserBottomBindingImpl;
import cn.callerio.news.databinding.DialogCenterCommBindingImpl;
import cn.callerio.news.databinding.DialogCheckInBindingImpl;
import cn.callerio.news.databinding.DialogCommentBindingImpl;
import cn.callerio.news.databinding.DialogFirstPromptBindingImpl;
import cn.callerio.news.databinding.DialogGlobalAdBindingImpl;
import cn.callerio.news.databinding.DialogHomeAmountChangedBindingImpl;
import cn.callerio.news.databinding.DialogHomeExitDrawBindingImpl;
import cn.callerio.news.databinding.DialogHomeExitDrawRewardBindingImpl;
import cn.callerio.news.databinding.DialogHomeNotfPermissionReqBindingImpl;
import cn.callerio.news.databinding.DialogHomeNotificationBindingImpl;
import cn.callerio.news.databinding.DialogHomeNotificationRewardBindingImpl;
import cn.callerio.news.databinding.DialogHomeRedFirstBindingImpl;
import cn.callerio.news.databinding.DialogHomeRedSecondBindingImpl;
import cn.callerio.news.databinding.DialogHomeTaskCenter7DayBindingImpl;
import cn.callerio.news.databinding.DialogHomeTaskCenter7DayBottomBindingImpl;
import cn.callerio.news.databinding.DialogHomeTaskCenter7DayDelayBindingImpl;
import cn.callerio.news.databinding.DialogHomeTaskCenter7DayTomorrowBindingImpl;
import cn.callerio.news.databinding.DialogHomeTaskCenter7DayUnlockBindingImpl;
import cn.callerio.news.databinding.DialogLogOutCancelBindingImpl;
import cn.callerio.news.databinding.DialogLotteryRedPacketBindingImpl;
import cn.callerio.news.databinding.DialogNewTaskBrowseTaskBindingImpl;
import cn.callerio.news.databinding.DialogNewTaskExchangeBindingImpl;
import cn.callerio.news.databinding.DialogNewTaskQuickenWithdrawBindingImpl;
import cn.callerio.news.databinding.DialogNewTaskToast1BindingImpl;
import cn.callerio.news.databinding.DialogNewUserReadBindingImpl;
import cn.callerio.news.databinding.DialogNewcomerExtractBindingImpl;
import cn.callerio.news.databinding.DialogNewcomerExtractSuccessBindingImpl;
import cn.callerio.news.databinding.DialogNewcomerInviteFriendsBindingImpl;
import cn.callerio.news.databinding.DialogNewcomerPayWaitBindingImpl;
import cn.callerio.news.databinding.DialogNewcomerShareExtractBindingImpl;
import cn.callerio.news.databinding.DialogNewcomerShareFinishBindingImpl;
import cn.callerio.news.databinding.DialogNewcomerShareGuideV2BindingImpl;
import cn.callerio.news.databinding.DialogNewcomerTaskIncomeBindingImpl;
import cn.callerio.news.databinding.DialogNewcomerTaskRewardBindingImpl;
import cn.callerio.news.databinding.DialogOpenThridBindingImpl;
import cn.callerio.news.databinding.DialogRedPacketExitBindingImpl;
import cn.callerio.news.databinding.DialogRewardGoldEggAcquireBindingImpl;
import cn.callerio.news.databinding.DialogRewardGoldEggPreviewBindingImpl;
import cn.callerio.news.databinding.DialogRewardLotteryResultBindingImpl;
import cn.callerio.news.databinding.DialogShareSuccessBindingImpl;
import cn.callerio.news.databinding.DialogUserExitBindingImpl;
import cn.callerio.news.databinding.DialogWithDrawBindingImpl;
import cn.callerio.news.databinding.DialogWithDrawExpBindingImpl;
import cn.callerio.news.databinding.DialogWithDrawNewSuccess2BindingImpl;
import cn.callerio.news.databinding.DialogWithDrawNewSuccessBindingImpl;
import cn.callerio.news.databinding.DinnerTaskDialogBindingImpl;
import cn.callerio.news.databinding.FragmentRedPacketFirstBindingImpl;
import cn.callerio.news.databinding.ItemTaskcenterListTaskChildNewBindingImpl;
import cn.callerio.news.databinding.ItemTaskcenterListTaskChildVideoBindingImpl;
import cn.callerio.news.databinding.ItemTaskcenterListTaskItemNewBindingImpl;
import cn.callerio.news.databinding.ItemWithdrawRecordHistoryBindingImpl;
import cn.callerio.news.databinding.LayoutHomeArticleReadGuideBindingImpl;
import cn.callerio.news.databinding.LoadingProgressViewBindingImpl;
import cn.callerio.news.databinding.MobArticleFeedItemBindingImpl;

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

  private static final int LAYOUT_ACTIVITYSHARE = 1001;
  private static final int LAYOUT_ARTICLEDELETELAYOUT = 1002;
  private static final int LAYOUT_DIALOGARTICLERELATEBREAKEGG = 1003;
  private static final int LAYOUT_DIALOGARTICLERELATERED = 1004;
  private static final int LAYOUT_DIALOGARTILCETIMERBOTTOM = 1005;
  private static final int LAYOUT_DIALOGARTILCETIMERNEWUSERBOTTOM = 1006;
  private static final int LAYOUT_DIALOGCENTERCOMM = 1007;
  private static final int LAYOUT_DIALOGCHECKIN = 1008;
  private static final int LAYOUT_DIALOGCOMMENT = 1009;
  private static final int LAYOUT_DIALOGFIRSTPROMPT = 1010;
  private static final int LAYOUT_DIALOGGLOBALAD = 1011;
  private static final int LAYOUT_DIALOGHOMEAMOUNTCHANGED = 1012;
  private static final int LAYOUT_DIALOGHOMEEXITDRAW = 1013;
  private static final int LAYOUT_DIALOGHOMEEXITDRAWREWARD = 1014;
  private static final int LAYOUT_DIALOGHOMENOTFPERMISSIONREQ = 1015;
  private static final int LAYOUT_DIALOGHOMENOTIFICATION = 1016;
  private static final int LAYOUT_DIALOGHOMENOTIFICATIONREWARD = 1017;
  private static final int LAYOUT_DIALOGHOMEREDFIRST = 1018;
  private static final int LAYOUT_DIALOGHOMEREDSECOND = 1019;
  private static final int LAYOUT_DIALOGHOMETASKCENTER7DAY = 1020;
  private static final int LAYOUT_DIALOGHOMETASKCENTER7DAYBOTTOM = 1021;
  private static final int LAYOUT_DIALOGHOMETASKCENTER7DAYDELAY = 1022;
  private static final int LAYOUT_DIALOGHOMETASKCENTER7DAYTOMORROW = 1023;
  private static final int LAYOUT_DIALOGHOMETASKCENTER7DAYUNLOCK = 1024;
  private static final int LAYOUT_DIALOGLOGOUTCANCEL = 1025;
  private static final int LAYOUT_DIALOGLOTTERYREDPACKET = 1026;
  private static final int LAYOUT_DIALOGNEWTASKBROWSETASK = 1027;
  private static final int LAYOUT_DIALOGNEWTASKEXCHANGE = 1028;
  private static final int LAYOUT_DIALOGNEWTASKQUICKENWITHDRAW = 1029;
  private static final int LAYOUT_DIALOGNEWTASKTOAST1 = 1030;
  private static final int LAYOUT_DIALOGNEWUSERREAD = 1031;
  private static final int LAYOUT_DIALOGNEWCOMEREXTRACT = 1032;
  private static final int LAYOUT_DIALOGNEWCOMEREXTRACTSUCCESS = 1033;
  private static final int LAYOUT_DIALOGNEWCOMERINVITEFRIENDS = 1034;
  private static final int LAYOUT_DIALOGNEWCOMERPAYWAIT = 1035;
  private static final int LAYOUT_DIALOGNEWCOMERSHAREEXTRACT = 1036;
  private static final int LAYOUT_DIALOGNEWCOMERSHAREFINISH = 1037;
  private static final int LAYOUT_DIALOGNEWCOMERSHAREGUIDEV2 = 1038;
  private static final int LAYOUT_DIALOGNEWCOMERTASKINCOME = 1039;
  private static final int LAYOUT_DIALOGNEWCOMERTASKREWARD = 1040;
  private static final int LAYOUT_DIALOGOPENTHRID = 1041;
  private static final int LAYOUT_DIALOGREDPACKETEXIT = 1042;
  private static final int LAYOUT_DIALOGREWARDGOLDEGGACQUIRE = 1043;
  private static final int LAYOUT_DIALOGREWARDGOLDEGGPREVIEW = 1044;
  private static final int LAYOUT_DIALOGREWARDLOTTERYRESULT = 1045;
  private static final int LAYOUT_DIALOGSHARESUCCESS = 1046;
  private static final int LAYOUT_DIALOGUSEREXIT = 1047;
  private static final int LAYOUT_DIALOGWITHDRAW = 1048;
  private static final int LAYOUT_DIALOGWITHDRAWEXP = 1049;
  private static final int LAYOUT_DIALOGWITHDRAWNEWSUCCESS2 = 1050;
  private static final int LAYOUT_DIALOGWITHDRAWNEWSUCCESS = 1051;
  private static final int LAYOUT_DINNERTASKDIALOG = 1052;
  private static final int LAYOUT_FRAGMENTREDPACKETFIRST = 1053;
  private static final int LAYOUT_ITEMTASKCENTERLISTTASKCHILDNEW = 1054;
  private static final int LAYOUT_ITEMTASKCENTERLISTTASKCHILDVIDEO = 1055;
  private static final int LAYOUT_ITEMTASKCENTERLISTTASKITEMNEW = 1056;
  private static final int LAYOUT_ITEMWITHDRAWRECORDHISTORY = 1057;
  private static final int LAYOUT_LAYOUTHOMEARTICLEREADGUIDE = 1058;
  private static final int LAYOUT_LOADINGPROGRESSVIEW = 1059;
  private static final int LAYOUT_MOBARTICLEFEEDITEM = 1060;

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
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.activity_share, LAYOUT_ACTIVITYSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.article_delete_layout, LAYOUT_ARTICLEDELETELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_article_relate_break_egg, LAYOUT_DIALOGARTICLERELATEBREAKEGG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_article_relate_red, LAYOUT_DIALOGARTICLERELATERED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_artilce_timer_bottom, LAYOUT_DIALOGARTILCETIMERBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_artilce_timer_new_user_bottom, LAYOUT_DIALOGARTILCETIMERNEWUSERBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_center_comm, LAYOUT_DIALOGCENTERCOMM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_check_in, LAYOUT_DIALOGCHECKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_comment, LAYOUT_DIALOGCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_first_prompt, LAYOUT_DIALOGFIRSTPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_global_ad, LAYOUT_DIALOGGLOBALAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_home_amount_changed, LAYOUT_DIALOGHOMEAMOUNTCHANGED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_home_exit_draw, LAYOUT_DIALOGHOMEEXITDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_home_exit_draw_reward, LAYOUT_DIALOGHOMEEXITDRAWREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_home_notf_permission_req, LAYOUT_DIALOGHOMENOTFPERMISSIONREQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_home_notification, LAYOUT_DIALOGHOMENOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_home_notification_reward, LAYOUT_DIALOGHOMENOTIFICATIONREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_home_red_first, LAYOUT_DIALOGHOMEREDFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_home_red_second, LAYOUT_DIALOGHOMEREDSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_home_task_center_7_day, LAYOUT_DIALOGHOMETASKCENTER7DAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_home_task_center_7_day_bottom, LAYOUT_DIALOGHOMETASKCENTER7DAYBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_home_task_center_7_day_delay, LAYOUT_DIALOGHOMETASKCENTER7DAYDELAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_home_task_center_7_day_tomorrow, LAYOUT_DIALOGHOMETASKCENTER7DAYTOMORROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_home_task_center_7_day_unlock, LAYOUT_DIALOGHOMETASKCENTER7DAYUNLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_log_out_cancel, LAYOUT_DIALOGLOGOUTCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_lottery_red_packet, LAYOUT_DIALOGLOTTERYREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_new_task_browse_task, LAYOUT_DIALOGNEWTASKBROWSETASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_new_task_exchange, LAYOUT_DIALOGNEWTASKEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_new_task_quicken_withdraw, LAYOUT_DIALOGNEWTASKQUICKENWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_new_task_toast1, LAYOUT_DIALOGNEWTASKTOAST1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_new_user_read, LAYOUT_DIALOGNEWUSERREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_newcomer_extract, LAYOUT_DIALOGNEWCOMEREXTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_newcomer_extract_success, LAYOUT_DIALOGNEWCOMEREXTRACTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_newcomer_invite_friends, LAYOUT_DIALOGNEWCOMERINVITEFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_newcomer_pay_wait, LAYOUT_DIALOGNEWCOMERPAYWAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_newcomer_share_extract, LAYOUT_DIALOGNEWCOMERSHAREEXTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_newcomer_share_finish, LAYOUT_DIALOGNEWCOMERSHAREFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_newcomer_share_guide_v2, LAYOUT_DIALOGNEWCOMERSHAREGUIDEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_newcomer_task_income, LAYOUT_DIALOGNEWCOMERTASKINCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_newcomer_task_reward, LAYOUT_DIALOGNEWCOMERTASKREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_open_thrid, LAYOUT_DIALOGOPENTHRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_red_packet_exit, LAYOUT_DIALOGREDPACKETEXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_reward_gold_egg_acquire, LAYOUT_DIALOGREWARDGOLDEGGACQUIRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_reward_gold_egg_preview, LAYOUT_DIALOGREWARDGOLDEGGPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_reward_lottery_result, LAYOUT_DIALOGREWARDLOTTERYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_share_success, LAYOUT_DIALOGSHARESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_user_exit, LAYOUT_DIALOGUSEREXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_with_draw, LAYOUT_DIALOGWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_with_draw_exp, LAYOUT_DIALOGWITHDRAWEXP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_with_draw_new_success2, LAYOUT_DIALOGWITHDRAWNEWSUCCESS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dialog_with_draw_new_success, LAYOUT_DIALOGWITHDRAWNEWSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.dinner_task_dialog, LAYOUT_DINNERTASKDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.fragment_red_packet_first, LAYOUT_FRAGMENTREDPACKETFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.item_taskcenter_list_task_child_new, LAYOUT_ITEMTASKCENTERLISTTASKCHILDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.item_taskcenter_list_task_child_video, LAYOUT_ITEMTASKCENTERLISTTASKCHILDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.item_taskcenter_list_task_item_new, LAYOUT_ITEMTASKCENTERLISTTASKITEMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.item_withdraw_record_history, LAYOUT_ITEMWITHDRAWRECORDHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.layout_home_article_read_guide, LAYOUT_LAYOUTHOMEARTICLEREADGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.loading_progress_view, LAYOUT_LOADINGPROGRESSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.callerio.news.R.layout.mob_article_feed_item, LAYOUT_MOBARTICLEFEEDITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (LAYOUT_IDS_BY_TAG.containsValue(layoutId)) return getDataBinderByLayoutId(component, view, layoutId);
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
        case  LAYOUT_ACTIVITYSHARE: {
          if ("layout/activity_share_0".equals(tag)) {
            return new ActivityShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ARTICLEDELETELAYOUT: {
          if ("layout/article_delete_layout_0".equals(tag)) {
            return new ArticleDeleteLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for article_delete_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGARTICLERELATEBREAKEGG: {
          if ("layout/dialog_article_relate_break_egg_0".equals(tag)) {
            return new DialogArticleRelateBreakEggBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_article_relate_break_egg is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGARTICLERELATERED: {
          if ("layout/dialog_article_relate_red_0".equals(tag)) {
            return new DialogArticleRelateRedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_article_relate_red is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGARTILCETIMERBOTTOM: {
          if ("layout/dialog_artilce_timer_bottom_0".equals(tag)) {
            return new DialogArtilceTimerBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_artilce_timer_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGARTILCETIMERNEWUSERBOTTOM: {
          if ("layout/dialog_artilce_timer_new_user_bottom_0".equals(tag)) {
            return new DialogArtilceTimerNewUserBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_artilce_timer_new_user_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCENTERCOMM: {
          if ("layout/dialog_center_comm_0".equals(tag)) {
            return new DialogCenterCommBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_center_comm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHECKIN: {
          if ("layout/dialog_check_in_0".equals(tag)) {
            return new DialogCheckInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_check_in is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMENT: {
          if ("layout/dialog_comment_0".equals(tag)) {
            return new DialogCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFIRSTPROMPT: {
          if ("layout/dialog_first_prompt_0".equals(tag)) {
            return new DialogFirstPromptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_first_prompt is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGLOBALAD: {
          if ("layout/dialog_global_ad_0".equals(tag)) {
            return new DialogGlobalAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_global_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHOMEAMOUNTCHANGED: {
          if ("layout/dialog_home_amount_changed_0".equals(tag)) {
            return new DialogHomeAmountChangedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_home_amount_changed is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHOMEEXITDRAW: {
          if ("layout/dialog_home_exit_draw_0".equals(tag)) {
            return new DialogHomeExitDrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_home_exit_draw is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHOMEEXITDRAWREWARD: {
          if ("layout/dialog_home_exit_draw_reward_0".equals(tag)) {
            return new DialogHomeExitDrawRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_home_exit_draw_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHOMENOTFPERMISSIONREQ: {
          if ("layout/dialog_home_notf_permission_req_0".equals(tag)) {
            return new DialogHomeNotfPermissionReqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_home_notf_permission_req is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHOMENOTIFICATION: {
          if ("layout/dialog_home_notification_0".equals(tag)) {
            return new DialogHomeNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_home_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHOMENOTIFICATIONREWARD: {
          if ("layout/dialog_home_notification_reward_0".equals(tag)) {
            return new DialogHomeNotificationRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_home_notification_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHOMEREDFIRST: {
          if ("layout/dialog_home_red_first_0".equals(tag)) {
            return new DialogHomeRedFirstBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_home_red_first is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHOMEREDSECOND: {
          if ("layout/dialog_home_red_second_0".equals(tag)) {
            return new DialogHomeRedSecondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_home_red_second is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHOMETASKCENTER7DAY: {
          if ("layout/dialog_home_task_center_7_day_0".equals(tag)) {
            return new DialogHomeTaskCenter7DayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_home_task_center_7_day is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHOMETASKCENTER7DAYBOTTOM: {
          if ("layout/dialog_home_task_center_7_day_bottom_0".equals(tag)) {
            return new DialogHomeTaskCenter7DayBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_home_task_center_7_day_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHOMETASKCENTER7DAYDELAY: {
          if ("layout/dialog_home_task_center_7_day_delay_0".equals(tag)) {
            return new DialogHomeTaskCenter7DayDelayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_home_task_center_7_day_delay is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHOMETASKCENTER7DAYTOMORROW: {
          if ("layout/dialog_home_task_center_7_day_tomorrow_0".equals(tag)) {
            return new DialogHomeTaskCenter7DayTomorrowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_home_task_center_7_day_tomorrow is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHOMETASKCENTER7DAYUNLOCK: {
          if ("layout/dialog_home_task_center_7_day_unlock_0".equals(tag)) {
            return new DialogHomeTaskCenter7DayUnlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_home_task_center_7_day_unlock is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGOUTCANCEL: {
          if ("layout/dialog_log_out_cancel_0".equals(tag)) {
            return new DialogLogOutCancelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_log_out_cancel is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOTTERYREDPACKET: {
          if ("layout/dialog_lottery_red_packet_0".equals(tag)) {
            return new DialogLotteryRedPacketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_lottery_red_packet is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNEWTASKBROWSETASK: {
          if ("layout/dialog_new_task_browse_task_0".equals(tag)) {
            return new DialogNewTaskBrowseTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new_task_browse_task is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNEWTASKEXCHANGE: {
          if ("layout/dialog_new_task_exchange_0".equals(tag)) {
            return new DialogNewTaskExchangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new_task_exchange is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNEWTASKQUICKENWITHDRAW: {
          if ("layout/dialog_new_task_quicken_withdraw_0".equals(tag)) {
            return new DialogNewTaskQuickenWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new_task_quicken_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNEWTASKTOAST1: {
          if ("layout/dialog_new_task_toast1_0".equals(tag)) {
            return new DialogNewTaskToast1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new_task_toast1 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNEWUSERREAD: {
          if ("layout/dialog_new_user_read_0".equals(tag)) {
            return new DialogNewUserReadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new_user_read is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNEWCOMEREXTRACT: {
          if ("layout/dialog_newcomer_extract_0".equals(tag)) {
            return new DialogNewcomerExtractBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_newcomer_extract is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNEWCOMEREXTRACTSUCCESS: {
          if ("layout/dialog_newcomer_extract_success_0".equals(tag)) {
            return new DialogNewcomerExtractSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_newcomer_extract_success is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNEWCOMERINVITEFRIENDS: {
          if ("layout/dialog_newcomer_invite_friends_0".equals(tag)) {
            return new DialogNewcomerInviteFriendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_newcomer_invite_friends is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNEWCOMERPAYWAIT: {
          if ("layout/dialog_newcomer_pay_wait_0".equals(tag)) {
            return new DialogNewcomerPayWaitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_newcomer_pay_wait is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNEWCOMERSHAREEXTRACT: {
          if ("layout/dialog_newcomer_share_extract_0".equals(tag)) {
            return new DialogNewcomerShareExtractBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_newcomer_share_extract is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNEWCOMERSHAREFINISH: {
          if ("layout/dialog_newcomer_share_finish_0".equals(tag)) {
            return new DialogNewcomerShareFinishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_newcomer_share_finish is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNEWCOMERSHAREGUIDEV2: {
          if ("layout/dialog_newcomer_share_guide_v2_0".equals(tag)) {
            return new DialogNewcomerShareGuideV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_newcomer_share_guide_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNEWCOMERTASKINCOME: {
          if ("layout/dialog_newcomer_task_income_0".equals(tag)) {
            return new DialogNewcomerTaskIncomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_newcomer_task_income is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNEWCOMERTASKREWARD: {
          if ("layout/dialog_newcomer_task_reward_0".equals(tag)) {
            return new DialogNewcomerTaskRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_newcomer_task_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOPENTHRID: {
          if ("layout/dialog_open_thrid_0".equals(tag)) {
            return new DialogOpenThridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_open_thrid is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREDPACKETEXIT: {
          if ("layout/dialog_red_packet_exit_0".equals(tag)) {
            return new DialogRedPacketExitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_red_packet_exit is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREWARDGOLDEGGACQUIRE: {
          if ("layout/dialog_reward_gold_egg_acquire_0".equals(tag)) {
            return new DialogRewardGoldEggAcquireBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reward_gold_egg_acquire is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREWARDGOLDEGGPREVIEW: {
          if ("layout/dialog_reward_gold_egg_preview_0".equals(tag)) {
            return new DialogRewardGoldEggPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reward_gold_egg_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREWARDLOTTERYRESULT: {
          if ("layout/dialog_reward_lottery_result_0".equals(tag)) {
            return new DialogRewardLotteryResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reward_lottery_result is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHARESUCCESS: {
          if ("layout/dialog_share_success_0".equals(tag)) {
            return new DialogShareSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share_success is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUSEREXIT: {
          if ("layout/dialog_user_exit_0".equals(tag)) {
            return new DialogUserExitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_user_exit is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWITHDRAW: {
          if ("layout/dialog_with_draw_0".equals(tag)) {
            return new DialogWithDrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_with_draw is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWITHDRAWEXP: {
          if ("layout/dialog_with_draw_exp_0".equals(tag)) {
            return new DialogWithDrawExpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_with_draw_exp is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWITHDRAWNEWSUCCESS2: {
          if ("layout/dialog_with_draw_new_success2_0".equals(tag)) {
            return new DialogWithDrawNewSuccess2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_with_draw_new_success2 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWITHDRAWNEWSUCCESS: {
          if ("layout/dialog_with_draw_new_success_0".equals(tag)) {
            return new DialogWithDrawNewSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_with_draw_new_success is invalid. Received: " + tag);
        }
        case  LAYOUT_DINNERTASKDIALOG: {
          if ("layout/dinner_task_dialog_0".equals(tag)) {
            return new DinnerTaskDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dinner_task_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREDPACKETFIRST: {
          if ("layout/fragment_red_packet_first_0".equals(tag)) {
            return new FragmentRedPacketFirstBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_red_packet_first is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKCENTERLISTTASKCHILDNEW: {
          if ("layout/item_taskcenter_list_task_child_new_0".equals(tag)) {
            return new ItemTaskcenterListTaskChildNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_taskcenter_list_task_child_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKCENTERLISTTASKCHILDVIDEO: {
          if ("layout/item_taskcenter_list_task_child_video_0".equals(tag)) {
            return new ItemTaskcenterListTaskChildVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_taskcenter_list_task_child_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKCENTERLISTTASKITEMNEW: {
          if ("layout/item_taskcenter_list_task_item_new_0".equals(tag)) {
            return new ItemTaskcenterListTaskItemNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_taskcenter_list_task_item_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWITHDRAWRECORDHISTORY: {
          if ("layout/item_withdraw_record_history_0".equals(tag)) {
            return new ItemWithdrawRecordHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_withdraw_record_history is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMEARTICLEREADGUIDE: {
          if ("layout/layout_home_article_read_guide_0".equals(tag)) {
            return new LayoutHomeArticleReadGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_article_read_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADINGPROGRESSVIEW: {
          if ("layout/loading_progress_view_0".equals(tag)) {
            return new LoadingProgressViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loading_progress_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MOBARTICLEFEEDITEM: {
          if ("layout/mob_article_feed_item_0".equals(tag)) {
            return new MobArticleFeedItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mob_article_feed_item is invalid. Received: " + tag);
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
    if (tmpVal == null) tmpVal = LAYOUT_IDS_BY_TAG.get(tag);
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

  // ---- layouts of ui/taskcenter, usercenter, home, littlevideo, shortvideo2, guesssong, clonetask,
  // redwithdraw, market, mall, guard, sentence, third ... begin ----
  private static final HashMap<String, Integer> LAYOUT_IDS_BY_TAG = new HashMap<String, Integer>(74);

  static {
    LAYOUT_IDS_BY_TAG.put("layout/activity_privacy_gather_setting_0", cn.callerio.news.R.layout.activity_privacy_gather_setting);
    LAYOUT_IDS_BY_TAG.put("layout/activity_user_follow_list_0", cn.callerio.news.R.layout.activity_user_follow_list);
    LAYOUT_IDS_BY_TAG.put("layout/activity_user_home_0", cn.callerio.news.R.layout.activity_user_home);
    LAYOUT_IDS_BY_TAG.put("layout/fragment_short_video_api_0", cn.callerio.news.R.layout.fragment_short_video_api);
    LAYOUT_IDS_BY_TAG.put("layout/activity_step_exchange_0", cn.callerio.news.R.layout.activity_step_exchange);
    LAYOUT_IDS_BY_TAG.put("layout/activity_user_priveacy_setting_0", cn.callerio.news.R.layout.activity_user_priveacy_setting);
    LAYOUT_IDS_BY_TAG.put("layout/activity_xian_wan_0", cn.callerio.news.R.layout.activity_xian_wan);
    LAYOUT_IDS_BY_TAG.put("layout/dialog_alipay_with_draw_prepare_pay_0", cn.callerio.news.R.layout.dialog_alipay_with_draw_prepare_pay);
    LAYOUT_IDS_BY_TAG.put("layout/dialog_clone_task_drink_water_0", cn.callerio.news.R.layout.dialog_clone_task_drink_water);
    LAYOUT_IDS_BY_TAG.put("layout/dialog_daily_withdraw_back_intercept_0", cn.callerio.news.R.layout.dialog_daily_withdraw_back_intercept);
    LAYOUT_IDS_BY_TAG.put("layout/dialog_daily_withdraw_luck_lottery_result1_0", cn.callerio.news.R.layout.dialog_daily_withdraw_luck_lottery_result1);
    LAYOUT_IDS_BY_TAG.put("layout/dialog_daily_withdraw_luck_lottery_result_0", cn.callerio.news.R.layout.dialog_daily_withdraw_luck_lottery_result);
    LAYOUT_IDS_BY_TAG.put("layout/dialog_daily_withdraw_luck_pan_0", cn.callerio.news.R.layout.dialog_daily_withdraw_luck_pan);
    LAYOUT_IDS_BY_TAG.put("layout/dialog_daily_withdraw_plus_one_float_0", cn.callerio.news.R.layout.dialog_daily_withdraw_plus_one_float);
    LAYOUT_IDS_BY_TAG.put("layout/dialog_daily_withdraw_success_0", cn.callerio.news.R.layout.dialog_daily_withdraw_success);
    LAYOUT_IDS_BY_TAG.put("layout/dialog_guess_song_reward_double_0", cn.callerio.news.R.layout.dialog_guess_song_reward_double);
    LAYOUT_IDS_BY_TAG.put("layout/dialog_guess_song_reward_extra_0", cn.callerio.news.R.layout.dialog_guess_song_reward_extra);
    LAYOUT_IDS_BY_TAG.put("layout/dialog_human_verify_0", cn.callerio.news.R.layout.dialog_human_verify);
    LAYOUT_IDS_BY_TAG.put("layout/dialog_item_clone_task_drink_water_0", cn.callerio.news.R.layout.dialog_item_clone_task_drink_water);
    LAYOUT_IDS_BY_TAG.put("layout/dialog_little_comment_0", cn.callerio.news.R.layout.dialog_little_comment);
    LAYOUT_IDS_BY_TAG.put("layout/dialog_little_product_0", cn.callerio.news.R.layout.dialog_little_product);
    LAYOUT_IDS_BY_TAG.put("layout/dialog_little_video_bind_phone_0", cn.callerio.news.R.layout.dialog_little_video_bind_phone);
    LAYOUT_IDS_BY_TAG.put("layout/dialog_lottery_reward_0", cn.callerio.news.R.layout.dialog_lottery_reward);
    LAYOUT_IDS_BY_TAG.put("layout/dialog_lottery_reward_completed_0", cn.callerio.news.R.layout.dialog_lottery_reward_completed);
    LAYOUT_IDS_BY_TAG.put("layout/dialog_lottery_reward_score_0", cn.callerio.news.R.layout.dialog_lottery_reward_score);
    LAYOUT_IDS_BY_TAG.put("layout/dialog_market_detain_prompt_0", cn.callerio.news.R.layout.dialog_market_detain_prompt);
    LAYOUT_IDS_BY_TAG.put("layout/dialog_market_install_prompt_0", cn.callerio.news.R.layout.dialog_market_install_prompt);
    LAYOUT_IDS_BY_TAG.put("layout/dialog_market_prompt_0", cn.callerio.news.R.layout.dialog_market_prompt);
    LAYOUT_IDS_BY_TAG.put("layout/dialog_market_reward_task_download_0", cn.callerio.news.R.layout.dialog_market_reward_task_download);
    LAYOUT_IDS_BY_TAG.put("layout/dialog_newcomer_read_tips_0", cn.callerio.news.R.layout.dialog_newcomer_read_tips);
    LAYOUT_IDS_BY_TAG.put("layout/dialog_open_rating_0", cn.callerio.news.R.layout.dialog_open_rating);
    LAYOUT_IDS_BY_TAG.put("layout/dialog_red_packet_sign_tomorrow_0", cn.callerio.news.R.layout.dialog_red_packet_sign_tomorrow);
    LAYOUT_IDS_BY_TAG.put("layout/dialog_red_with_draw_pay_wait_0", cn.callerio.news.R.layout.dialog_red_with_draw_pay_wait);
    LAYOUT_IDS_BY_TAG.put("layout/dialog_red_with_draw_result_0", cn.callerio.news.R.layout.dialog_red_with_draw_result);
    LAYOUT_IDS_BY_TAG.put("layout/dialog_sentence_image_0", cn.callerio.news.R.layout.dialog_sentence_image);
    LAYOUT_IDS_BY_TAG.put("layout/dialog_sentence_image_recycler_0", cn.callerio.news.R.layout.dialog_sentence_image_recycler);
    LAYOUT_IDS_BY_TAG.put("layout/dialog_short_video_reward_get_0", cn.callerio.news.R.layout.dialog_short_video_reward_get);
    LAYOUT_IDS_BY_TAG.put("layout/dialog_task_center_amount_changed_0", cn.callerio.news.R.layout.dialog_task_center_amount_changed);
    LAYOUT_IDS_BY_TAG.put("layout/dialog_task_center_double_reward_0", cn.callerio.news.R.layout.dialog_task_center_double_reward);
    LAYOUT_IDS_BY_TAG.put("layout/dialog_task_center_extract_desc_0", cn.callerio.news.R.layout.dialog_task_center_extract_desc);
    LAYOUT_IDS_BY_TAG.put("layout/dialog_task_center_first_extract_0", cn.callerio.news.R.layout.dialog_task_center_first_extract);
    LAYOUT_IDS_BY_TAG.put("layout/dialog_task_center_high_ecpm_withdraw_task_0", cn.callerio.news.R.layout.dialog_task_center_high_ecpm_withdraw_task);
    LAYOUT_IDS_BY_TAG.put("layout/dialog_task_center_hot_article_share_layout_0", cn.callerio.news.R.layout.dialog_task_center_hot_article_share_layout);
    LAYOUT_IDS_BY_TAG.put("layout/dialog_task_center_hot_share_0", cn.callerio.news.R.layout.dialog_task_center_hot_share);
    LAYOUT_IDS_BY_TAG.put("layout/dialog_task_center_hot_share_ok_dialog_0", cn.callerio.news.R.layout.dialog_task_center_hot_share_ok_dialog);
    LAYOUT_IDS_BY_TAG.put("layout/dialog_task_center_login_0", cn.callerio.news.R.layout.dialog_task_center_login);
    LAYOUT_IDS_BY_TAG.put("layout/dialog_task_center_login_reward_0", cn.callerio.news.R.layout.dialog_task_center_login_reward);
    LAYOUT_IDS_BY_TAG.put("layout/dialog_task_center_middle_eccpm_task_0", cn.callerio.news.R.layout.dialog_task_center_middle_eccpm_task);
    LAYOUT_IDS_BY_TAG.put("layout/dialog_task_center_sign_need_share_0", cn.callerio.news.R.layout.dialog_task_center_sign_need_share);
    LAYOUT_IDS_BY_TAG.put("layout/dialog_task_center_sign_progress_0", cn.callerio.news.R.layout.dialog_task_center_sign_progress);
    LAYOUT_IDS_BY_TAG.put("layout/dialog_task_center_user_return_0", cn.callerio.news.R.layout.dialog_task_center_user_return);
    LAYOUT_IDS_BY_TAG.put("layout/dialog_task_new_center_login_0", cn.callerio.news.R.layout.dialog_task_new_center_login);
    LAYOUT_IDS_BY_TAG.put("layout/dialog_task_share_reward_0", cn.callerio.news.R.layout.dialog_task_share_reward);
    LAYOUT_IDS_BY_TAG.put("layout/dialog_with_draw_change_coin_0", cn.callerio.news.R.layout.dialog_with_draw_change_coin);
    LAYOUT_IDS_BY_TAG.put("layout/dialog_with_draw_task_0", cn.callerio.news.R.layout.dialog_with_draw_task);
    LAYOUT_IDS_BY_TAG.put("layout/dialog_withdraw_result_0", cn.callerio.news.R.layout.dialog_withdraw_result);
    LAYOUT_IDS_BY_TAG.put("layout/dialog_withdraw_rule_0", cn.callerio.news.R.layout.dialog_withdraw_rule);
    LAYOUT_IDS_BY_TAG.put("layout/fragment_creative_income_rank_0", cn.callerio.news.R.layout.fragment_creative_income_rank);
    LAYOUT_IDS_BY_TAG.put("layout/fragment_my_upload_little_video_0", cn.callerio.news.R.layout.fragment_my_upload_little_video);
    LAYOUT_IDS_BY_TAG.put("layout/guide_user_active_center_0", cn.callerio.news.R.layout.guide_user_active_center);
    LAYOUT_IDS_BY_TAG.put("layout/item_rcy_creative_income_0", cn.callerio.news.R.layout.item_rcy_creative_income);
    LAYOUT_IDS_BY_TAG.put("layout/item_rcy_my_upload_little_video_0", cn.callerio.news.R.layout.item_rcy_my_upload_little_video);
    LAYOUT_IDS_BY_TAG.put("layout/item_taskcenter_list_task_child_0", cn.callerio.news.R.layout.item_taskcenter_list_task_child);
    LAYOUT_IDS_BY_TAG.put("layout/item_taskcenter_list_task_item_0", cn.callerio.news.R.layout.item_taskcenter_list_task_item);
    LAYOUT_IDS_BY_TAG.put("layout/item_taskcenter_newcomer_task_v3_0", cn.callerio.news.R.layout.item_taskcenter_newcomer_task_v3);
    LAYOUT_IDS_BY_TAG.put("layout/item_taskcenter_sign_0", cn.callerio.news.R.layout.item_taskcenter_sign);
    LAYOUT_IDS_BY_TAG.put("layout/layout_task_center_daily_withdraw_guide_0", cn.callerio.news.R.layout.layout_task_center_daily_withdraw_guide);
    LAYOUT_IDS_BY_TAG.put("layout/layout_task_center_double_reward_task_0", cn.callerio.news.R.layout.layout_task_center_double_reward_task);
    LAYOUT_IDS_BY_TAG.put("layout/layout_task_center_double_reward_timer_0", cn.callerio.news.R.layout.layout_task_center_double_reward_timer);
    LAYOUT_IDS_BY_TAG.put("layout/layout_task_center_extract_guide_0", cn.callerio.news.R.layout.layout_task_center_extract_guide);
    LAYOUT_IDS_BY_TAG.put("layout/layout_task_center_grid_guide_0", cn.callerio.news.R.layout.layout_task_center_grid_guide);
    LAYOUT_IDS_BY_TAG.put("layout/layout_task_center_home_page_read_guide_0", cn.callerio.news.R.layout.layout_task_center_home_page_read_guide);
    LAYOUT_IDS_BY_TAG.put("layout/layout_task_center_redpack_guide_0", cn.callerio.news.R.layout.layout_task_center_redpack_guide);
    LAYOUT_IDS_BY_TAG.put("layout/prompt_video_accelerate_0", cn.callerio.news.R.layout.prompt_video_accelerate);
    LAYOUT_IDS_BY_TAG.put("layout/view_short_video_reward_toast_0", cn.callerio.news.R.layout.view_short_video_reward_toast);
    LAYOUT_IDS_BY_TAG.put("layout/view_task_center_reward_toast1_0", cn.callerio.news.R.layout.view_task_center_reward_toast1);
    LAYOUT_IDS_BY_TAG.put("layout/view_task_center_reward_toast_0", cn.callerio.news.R.layout.view_task_center_reward_toast);
    LAYOUT_IDS_BY_TAG.put("layout/fragment_draw_video_0", cn.callerio.news.R.layout.fragment_draw_video);
    LAYOUT_IDS_BY_TAG.put("layout/fragment_new_video_details_0", cn.callerio.news.R.layout.fragment_new_video_details);
    LAYOUT_IDS_BY_TAG.put("layout/little_video_fragment_0", cn.callerio.news.R.layout.little_video_fragment);
    LAYOUT_IDS_BY_TAG.put("layout/fragment_task_center_v2_0", cn.callerio.news.R.layout.fragment_task_center_v2);
  }

  private static ViewDataBinding getDataBinderByLayoutId(DataBindingComponent component, View view, int layoutId) {
    final Object tag = view.getTag();
    switch(layoutId) {
      case cn.callerio.news.R.layout.fragment_short_video_api: {
        if ("layout/fragment_short_video_api_0".equals(tag)) {
          return new cn.callerio.news.databinding.FragmentShortVideoApiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_short_video_api is invalid. Received: " + tag);
      }
      case cn.callerio.news.R.layout.activity_step_exchange: {
        if ("layout/activity_step_exchange_0".equals(tag)) {
          return new cn.callerio.news.databinding.ActivityStepExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_step_exchange is invalid. Received: " + tag);
      }
      case cn.callerio.news.R.layout.activity_privacy_gather_setting: {
        if ("layout/activity_privacy_gather_setting_0".equals(tag)) {
          return new cn.callerio.news.databinding.ActivityPrivacyGatherSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_gather_setting is invalid. Received: " + tag);
      }
      case cn.callerio.news.R.layout.activity_user_follow_list: {
        if ("layout/activity_user_follow_list_0".equals(tag)) {
          return new cn.callerio.news.databinding.ActivityUserFollowListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_follow_list is invalid. Received: " + tag);
      }
      case cn.callerio.news.R.layout.activity_user_home: {
        if ("layout/activity_user_home_0".equals(tag)) {
          return new cn.callerio.news.databinding.ActivityUserHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_home is invalid. Received: " + tag);
      }
      case cn.callerio.news.R.layout.activity_user_priveacy_setting: {
        if ("layout/activity_user_priveacy_setting_0".equals(tag)) {
          return new cn.callerio.news.databinding.ActivityUserPriveacySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_priveacy_setting is invalid. Received: " + tag);
      }
      case cn.callerio.news.R.layout.activity_xian_wan: {
        if ("layout/activity_xian_wan_0".equals(tag)) {
          return new cn.callerio.news.databinding.ActivityXianWanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_xian_wan is invalid. Received: " + tag);
      }
      case cn.callerio.news.R.layout.dialog_alipay_with_draw_prepare_pay: {
        if ("layout/dialog_alipay_with_draw_prepare_pay_0".equals(tag)) {
          return new cn.callerio.news.databinding.DialogAlipayWithDrawPreparePayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_alipay_with_draw_prepare_pay is invalid. Received: " + tag);
      }
      case cn.callerio.news.R.layout.dialog_clone_task_drink_water: {
        if ("layout/dialog_clone_task_drink_water_0".equals(tag)) {
          return new cn.callerio.news.databinding.DialogCloneTaskDrinkWaterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_clone_task_drink_water is invalid. Received: " + tag);
      }
      case cn.callerio.news.R.layout.dialog_daily_withdraw_back_intercept: {
        if ("layout/dialog_daily_withdraw_back_intercept_0".equals(tag)) {
          return new cn.callerio.news.databinding.DialogDailyWithdrawBackInterceptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_daily_withdraw_back_intercept is invalid. Received: " + tag);
      }
      case cn.callerio.news.R.layout.dialog_daily_withdraw_luck_lottery_result1: {
        if ("layout/dialog_daily_withdraw_luck_lottery_result1_0".equals(tag)) {
          return new cn.callerio.news.databinding.DialogDailyWithdrawLuckLotteryResult1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_daily_withdraw_luck_lottery_result1 is invalid. Received: " + tag);
      }
      case cn.callerio.news.R.layout.dialog_daily_withdraw_luck_lottery_result: {
        if ("layout/dialog_daily_withdraw_luck_lottery_result_0".equals(tag)) {
          return new cn.callerio.news.databinding.DialogDailyWithdrawLuckLotteryResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_daily_withdraw_luck_lottery_result is invalid. Received: " + tag);
      }
      case cn.callerio.news.R.layout.dialog_daily_withdraw_luck_pan: {
        if ("layout/dialog_daily_withdraw_luck_pan_0".equals(tag)) {
          return new cn.callerio.news.databinding.DialogDailyWithdrawLuckPanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_daily_withdraw_luck_pan is invalid. Received: " + tag);
      }
      case cn.callerio.news.R.layout.dialog_daily_withdraw_plus_one_float: {
        if ("layout/dialog_daily_withdraw_plus_one_float_0".equals(tag)) {
          return new cn.callerio.news.databinding.DialogDailyWithdrawPlusOneFloatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_daily_withdraw_plus_one_float is invalid. Received: " + tag);
      }
      case cn.callerio.news.R.layout.dialog_daily_withdraw_success: {
        if ("layout/dialog_daily_withdraw_success_0".equals(tag)) {
          return new cn.callerio.news.databinding.DialogDailyWithdrawSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_daily_withdraw_success is invalid. Received: " + tag);
      }
      case cn.callerio.news.R.layout.dialog_guess_song_reward_double: {
        if ("layout/dialog_guess_song_reward_double_0".equals(tag)) {
          return new cn.callerio.news.databinding.DialogGuessSongRewardDoubleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_guess_song_reward_double is invalid. Received: " + tag);
      }
      case cn.callerio.news.R.layout.dialog_guess_song_reward_extra: {
        if ("layout/dialog_guess_song_reward_extra_0".equals(tag)) {
          return new cn.callerio.news.databinding.DialogGuessSongRewardExtraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_guess_song_reward_extra is invalid. Received: " + tag);
      }
      case cn.callerio.news.R.layout.dialog_human_verify: {
        if ("layout/dialog_human_verify_0".equals(tag)) {
          return new cn.callerio.news.databinding.DialogHumanVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_human_verify is invalid. Received: " + tag);
      }
      case cn.callerio.news.R.layout.dialog_item_clone_task_drink_water: {
        if ("layout/dialog_item_clone_task_drink_water_0".equals(tag)) {
          return new cn.callerio.news.databinding.DialogItemCloneTaskDrinkWaterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_item_clone_task_drink_water is invalid. Received: " + tag);
      }
      case cn.callerio.news.R.layout.dialog_little_comment: {
        if ("layout/dialog_little_comment_0".equals(tag)) {
          return new cn.callerio.news.databinding.DialogLittleCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_little_comment is invalid. Received: " + tag);
      }
      case cn.callerio.news.R.layout.dialog_little_product: {
        if ("layout/dialog_little_product_0".equals(tag)) {
          return new cn.callerio.news.databinding.DialogLittleProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_little_product is invalid. Received: " + tag);
      }
      case cn.callerio.news.R.layout.dialog_little_video_bind_phone: {
        if ("layout/dialog_little_video_bind_phone_0".equals(tag)) {
          return new cn.callerio.news.databinding.DialogLittleVideoBindPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_little_video_bind_phone is invalid. Received: " + tag);
      }
      case cn.callerio.news.R.layout.dialog_lottery_reward: {
        if ("layout/dialog_lottery_reward_0".equals(tag)) {
          return new cn.callerio.news.databinding.DialogLotteryRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lottery_reward is invalid. Received: " + tag);
      }
      case cn.callerio.news.R.layout.dialog_lottery_reward_completed: {
        if ("layout/dialog_lottery_reward_completed_0".equals(tag)) {
          return new cn.callerio.news.databinding.DialogLotteryRewardCompletedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lottery_reward_completed is invalid. Received: " + tag);
      }
      case cn.callerio.news.R.layout.dialog_lottery_reward_score: {
        if ("layout/dialog_lottery_reward_score_0".equals(tag)) {
          return new cn.callerio.news.databinding.DialogLotteryRewardScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lottery_reward_score is invalid. Received: " + tag);
      }
      case cn.callerio.news.R.layout.dialog_market_detain_prompt: {
        if ("layout/dialog_market_detain_prompt_0".equals(tag)) {
          return new cn.callerio.news.databinding.DialogMarketDetainPromptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_market_detain_prompt is invalid. Received: " + tag);
      }
      case cn.callerio.news.R.layout.dialog_market_install_prompt: {
        if ("layout/dialog_market_install_prompt_0".equals(tag)) {
          return new cn.callerio.news.databinding.DialogMarketInstallPromptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_market_install_prompt is invalid. Received: " + tag);
      }
      case cn.callerio.news.R.layout.dialog_market_prompt: {
        if ("layout/dialog_market_prompt_0".equals(tag)) {
          return new cn.callerio.news.databinding.DialogMarketPromptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_market_prompt is invalid. Received: " + tag);
      }
      case cn.callerio.news.R.layout.dialog_market_reward_task_download: {
        if ("layout/dialog_market_reward_task_download_0".equals(tag)) {
          return new cn.callerio.news.databinding.DialogMarketRewardTaskDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_market_reward_task_download is invalid. Received: " + tag);
      }
      case cn.callerio.news.R.layout.dialog_newcomer_read_tips: {
        if ("layout/dialog_newcomer_read_tips_0".equals(tag)) {
          return new cn.callerio.news.databinding.DialogNewcomerReadTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_newcomer_read_tips is invalid. Received: " + tag);
      }
      case cn.callerio.news.R.layout.dialog_open_rating: {
        if ("layout/dialog_open_rating_0".equals(tag)) {
          return new cn.callerio.news.databinding.DialogOpenRatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_open_rating is invalid. Received: " + tag);
      }
      case cn.callerio.news.R.layout.dialog_red_packet_sign_tomorrow: {
        if ("layout/dialog_red_packet_sign_tomorrow_0".equals(tag)) {
          return new cn.callerio.news.databinding.DialogRedPacketSignTomorrowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_red_packet_sign_tomorrow is invalid. Received: " + tag);
      }
      case cn.callerio.news.R.layout.dialog_red_with_draw_pay_wait: {
        if ("layout/dialog_red_with_draw_pay_wait_0".equals(tag)) {
          return new cn.callerio.news.databinding.DialogRedWithDrawPayWaitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_red_with_draw_pay_wait is invalid. Received: " + tag);
      }
      case cn.callerio.news.R.layout.dialog_red_with_draw_result: {
        if ("layout/dialog_red_with_draw_result_0".equals(tag)) {
          return new cn.callerio.news.databinding.DialogRedWithDrawResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_red_with_draw_result is invalid. Received: " + tag);
      }
      case cn.callerio.news.R.layout.dialog_sentence_image: {
        if ("layout/dialog_sentence_image_0".equals(tag)) {
          return new cn.callerio.news.databinding.DialogSentenceImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sentence_image is invalid. Received: " + tag);
      }
      case cn.callerio.news.R.layout.dialog_sentence_image_recycler: {
        if ("layout/dialog_sentence_image_recycler_0".equals(tag)) {
          return new cn.callerio.news.databinding.DialogSentenceImageRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sentence_image_recycler is invalid. Received: " + tag);
      }
      case cn.callerio.news.R.layout.dialog_short_video_reward_get: {
        if ("layout/dialog_short_video_reward_get_0".equals(tag)) {
          return new cn.callerio.news.databinding.DialogShortVideoRewardGetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_short_video_reward_get is invalid. Received: " + tag);
      }
      case cn.callerio.news.R.layout.dialog_task_center_amount_changed: {
        if ("layout/dialog_task_center_amount_changed_0".equals(tag)) {
          return new cn.callerio.news.databinding.DialogTaskCenterAmountChangedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_center_amount_changed is invalid. Received: " + tag);
      }
      case cn.callerio.news.R.layout.dialog_task_center_double_reward: {
        if ("layout/dialog_task_center_double_reward_0".equals(tag)) {
          return new cn.callerio.news.databinding.DialogTaskCenterDoubleRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_center_double_reward is invalid. Received: " + tag);
      }
      case cn.callerio.news.R.layout.dialog_task_center_extract_desc: {
        if ("layout/dialog_task_center_extract_desc_0".equals(tag)) {
          return new cn.callerio.news.databinding.DialogTaskCenterExtractDescBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_center_extract_desc is invalid. Received: " + tag);
      }
      case cn.callerio.news.R.layout.dialog_task_center_first_extract: {
        if ("layout/dialog_task_center_first_extract_0".equals(tag)) {
          return new cn.callerio.news.databinding.DialogTaskCenterFirstExtractBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_center_first_extract is invalid. Received: " + tag);
      }
      case cn.callerio.news.R.layout.dialog_task_center_high_ecpm_withdraw_task: {
        if ("layout/dialog_task_center_high_ecpm_withdraw_task_0".equals(tag)) {
          return new cn.callerio.news.databinding.DialogTaskCenterHighEcpmWithdrawTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_center_high_ecpm_withdraw_task is invalid. Received: " + tag);
      }
      case cn.callerio.news.R.layout.dialog_task_center_hot_article_share_layout: {
        if ("layout/dialog_task_center_hot_article_share_layout_0".equals(tag)) {
          return new cn.callerio.news.databinding.DialogTaskCenterHotArticleShareLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_center_hot_article_share_layout is invalid. Received: " + tag);
      }
      case cn.callerio.news.R.layout.dialog_task_center_hot_share: {
        if ("layout/dialog_task_center_hot_share_0".equals(tag)) {
          return new cn.callerio.news.databinding.DialogTaskCenterHotShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_center_hot_share is invalid. Received: " + tag);
      }
      case cn.callerio.news.R.layout.dialog_task_center_hot_share_ok_dialog: {
        if ("layout/dialog_task_center_hot_share_ok_dialog_0".equals(tag)) {
          return new cn.callerio.news.databinding.DialogTaskCenterHotShareOkDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_center_hot_share_ok_dialog is invalid. Received: " + tag);
      }
      case cn.callerio.news.R.layout.dialog_task_center_login: {
        if ("layout/dialog_task_center_login_0".equals(tag)) {
          return new cn.callerio.news.databinding.DialogTaskCenterLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_center_login is invalid. Received: " + tag);
      }
      case cn.callerio.news.R.layout.dialog_task_center_login_reward: {
        if ("layout/dialog_task_center_login_reward_0".equals(tag)) {
          return new cn.callerio.news.databinding.DialogTaskCenterLoginRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_center_login_reward is invalid. Received: " + tag);
      }
      case cn.callerio.news.R.layout.dialog_task_center_middle_eccpm_task: {
        if ("layout/dialog_task_center_middle_eccpm_task_0".equals(tag)) {
          return new cn.callerio.news.databinding.DialogTaskCenterMiddleEccpmTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_center_middle_eccpm_task is invalid. Received: " + tag);
      }
      case cn.callerio.news.R.layout.dialog_task_center_sign_need_share: {
        if ("layout/dialog_task_center_sign_need_share_0".equals(tag)) {
          return new cn.callerio.news.databinding.DialogTaskCenterSignNeedShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_center_sign_need_share is invalid. Received: " + tag);
      }
      case cn.callerio.news.R.layout.dialog_task_center_sign_progress: {
        if ("layout/dialog_task_center_sign_progress_0".equals(tag)) {
          return new cn.callerio.news.databinding.DialogTaskCenterSignProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_center_sign_progress is invalid. Received: " + tag);
      }
      case cn.callerio.news.R.layout.dialog_task_center_user_return: {
        if ("layout/dialog_task_center_user_return_0".equals(tag)) {
          return new cn.callerio.news.databinding.DialogTaskCenterUserReturnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_center_user_return is invalid. Received: " + tag);
      }
      case cn.callerio.news.R.layout.dialog_task_new_center_login: {
        if ("layout/dialog_task_new_center_login_0".equals(tag)) {
          return new cn.callerio.news.databinding.DialogTaskNewCenterLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_new_center_login is invalid. Received: " + tag);
      }
      case cn.callerio.news.R.layout.dialog_task_share_reward: {
        if ("layout/dialog_task_share_reward_0".equals(tag)) {
          return new cn.callerio.news.databinding.DialogTaskShareRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_share_reward is invalid. Received: " + tag);
      }
      case cn.callerio.news.R.layout.dialog_with_draw_change_coin: {
        if ("layout/dialog_with_draw_change_coin_0".equals(tag)) {
          return new cn.callerio.news.databinding.DialogWithDrawChangeCoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_with_draw_change_coin is invalid. Received: " + tag);
      }
      case cn.callerio.news.R.layout.dialog_with_draw_task: {
        if ("layout/dialog_with_draw_task_0".equals(tag)) {
          return new cn.callerio.news.databinding.DialogWithDrawTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_with_draw_task is invalid. Received: " + tag);
      }
      case cn.callerio.news.R.layout.dialog_withdraw_result: {
        if ("layout/dialog_withdraw_result_0".equals(tag)) {
          return new cn.callerio.news.databinding.DialogWithdrawResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_withdraw_result is invalid. Received: " + tag);
      }
      case cn.callerio.news.R.layout.dialog_withdraw_rule: {
        if ("layout/dialog_withdraw_rule_0".equals(tag)) {
          return new cn.callerio.news.databinding.DialogWithdrawRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_withdraw_rule is invalid. Received: " + tag);
      }
      case cn.callerio.news.R.layout.fragment_creative_income_rank: {
        if ("layout/fragment_creative_income_rank_0".equals(tag)) {
          return new cn.callerio.news.databinding.FragmentCreativeIncomeRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_creative_income_rank is invalid. Received: " + tag);
      }
      case cn.callerio.news.R.layout.fragment_my_upload_little_video: {
        if ("layout/fragment_my_upload_little_video_0".equals(tag)) {
          return new cn.callerio.news.databinding.FragmentMyUploadLittleVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_upload_little_video is invalid. Received: " + tag);
      }
      case cn.callerio.news.R.layout.guide_user_active_center: {
        if ("layout/guide_user_active_center_0".equals(tag)) {
          return new cn.callerio.news.databinding.GuideUserActiveCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guide_user_active_center is invalid. Received: " + tag);
      }
      case cn.callerio.news.R.layout.item_rcy_creative_income: {
        if ("layout/item_rcy_creative_income_0".equals(tag)) {
          return new cn.callerio.news.databinding.ItemRcyCreativeIncomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rcy_creative_income is invalid. Received: " + tag);
      }
      case cn.callerio.news.R.layout.item_rcy_my_upload_little_video: {
        if ("layout/item_rcy_my_upload_little_video_0".equals(tag)) {
          return new cn.callerio.news.databinding.ItemRcyMyUploadLittleVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rcy_my_upload_little_video is invalid. Received: " + tag);
      }
      case cn.callerio.news.R.layout.item_taskcenter_list_task_child: {
        if ("layout/item_taskcenter_list_task_child_0".equals(tag)) {
          return new cn.callerio.news.databinding.ItemTaskcenterListTaskChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_taskcenter_list_task_child is invalid. Received: " + tag);
      }
      case cn.callerio.news.R.layout.item_taskcenter_list_task_item: {
        if ("layout/item_taskcenter_list_task_item_0".equals(tag)) {
          return new cn.callerio.news.databinding.ItemTaskcenterListTaskItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_taskcenter_list_task_item is invalid. Received: " + tag);
      }
      case cn.callerio.news.R.layout.item_taskcenter_newcomer_task_v3: {
        if ("layout/item_taskcenter_newcomer_task_v3_0".equals(tag)) {
          return new cn.callerio.news.databinding.ItemTaskcenterNewcomerTaskV3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_taskcenter_newcomer_task_v3 is invalid. Received: " + tag);
      }
      case cn.callerio.news.R.layout.item_taskcenter_sign: {
        if ("layout/item_taskcenter_sign_0".equals(tag)) {
          return new cn.callerio.news.databinding.ItemTaskcenterSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_taskcenter_sign is invalid. Received: " + tag);
      }
      case cn.callerio.news.R.layout.layout_task_center_daily_withdraw_guide: {
        if ("layout/layout_task_center_daily_withdraw_guide_0".equals(tag)) {
          return new cn.callerio.news.databinding.LayoutTaskCenterDailyWithdrawGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_task_center_daily_withdraw_guide is invalid. Received: " + tag);
      }
      case cn.callerio.news.R.layout.layout_task_center_double_reward_task: {
        if ("layout/layout_task_center_double_reward_task_0".equals(tag)) {
          return new cn.callerio.news.databinding.LayoutTaskCenterDoubleRewardTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_task_center_double_reward_task is invalid. Received: " + tag);
      }
      case cn.callerio.news.R.layout.layout_task_center_double_reward_timer: {
        if ("layout/layout_task_center_double_reward_timer_0".equals(tag)) {
          return new cn.callerio.news.databinding.LayoutTaskCenterDoubleRewardTimerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_task_center_double_reward_timer is invalid. Received: " + tag);
      }
      case cn.callerio.news.R.layout.layout_task_center_extract_guide: {
        if ("layout/layout_task_center_extract_guide_0".equals(tag)) {
          return new cn.callerio.news.databinding.LayoutTaskCenterExtractGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_task_center_extract_guide is invalid. Received: " + tag);
      }
      case cn.callerio.news.R.layout.layout_task_center_grid_guide: {
        if ("layout/layout_task_center_grid_guide_0".equals(tag)) {
          return new cn.callerio.news.databinding.LayoutTaskCenterGridGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_task_center_grid_guide is invalid. Received: " + tag);
      }
      case cn.callerio.news.R.layout.layout_task_center_home_page_read_guide: {
        if ("layout/layout_task_center_home_page_read_guide_0".equals(tag)) {
          return new cn.callerio.news.databinding.LayoutTaskCenterHomePageReadGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_task_center_home_page_read_guide is invalid. Received: " + tag);
      }
      case cn.callerio.news.R.layout.layout_task_center_redpack_guide: {
        if ("layout/layout_task_center_redpack_guide_0".equals(tag)) {
          return new cn.callerio.news.databinding.LayoutTaskCenterRedpackGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_task_center_redpack_guide is invalid. Received: " + tag);
      }
      case cn.callerio.news.R.layout.prompt_video_accelerate: {
        if ("layout/prompt_video_accelerate_0".equals(tag)) {
          return new cn.callerio.news.databinding.PromptVideoAccelerateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for prompt_video_accelerate is invalid. Received: " + tag);
      }
      case cn.callerio.news.R.layout.view_short_video_reward_toast: {
        if ("layout/view_short_video_reward_toast_0".equals(tag)) {
          return new cn.callerio.news.databinding.ViewShortVideoRewardToastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_short_video_reward_toast is invalid. Received: " + tag);
      }
      case cn.callerio.news.R.layout.view_task_center_reward_toast1: {
        if ("layout/view_task_center_reward_toast1_0".equals(tag)) {
          return new cn.callerio.news.databinding.ViewTaskCenterRewardToast1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_task_center_reward_toast1 is invalid. Received: " + tag);
      }
      case cn.callerio.news.R.layout.view_task_center_reward_toast: {
        if ("layout/view_task_center_reward_toast_0".equals(tag)) {
          return new cn.callerio.news.databinding.ViewTaskCenterRewardToastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_task_center_reward_toast is invalid. Received: " + tag);
      }
      case cn.callerio.news.R.layout.fragment_draw_video: {
        if ("layout/fragment_draw_video_0".equals(tag)) {
          return new cn.callerio.news.databinding.FragmentDrawVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_draw_video is invalid. Received: " + tag);
      }
      case cn.callerio.news.R.layout.fragment_new_video_details: {
        if ("layout/fragment_new_video_details_0".equals(tag)) {
          return new cn.callerio.news.databinding.FragmentNewVideoDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_video_details is invalid. Received: " + tag);
      }
      case cn.callerio.news.R.layout.little_video_fragment: {
        if ("layout/little_video_fragment_0".equals(tag)) {
          return new cn.callerio.news.databinding.LittleVideoFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for little_video_fragment is invalid. Received: " + tag);
      }
      case cn.callerio.news.R.layout.fragment_task_center_v2: {
        if ("layout/fragment_task_center_v2_0".equals(tag)) {
          return new cn.callerio.news.databinding.FragmentTaskCenterV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task_center_v2 is invalid. Received: " + tag);
      }
    }
    return null;
  }
  // ---- end ----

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
      sKeys.put("layout/activity_share_0", cn.callerio.news.R.layout.activity_share);
      sKeys.put("layout/article_delete_layout_0", cn.callerio.news.R.layout.article_delete_layout);
      sKeys.put("layout/dialog_article_relate_break_egg_0", cn.callerio.news.R.layout.dialog_article_relate_break_egg);
      sKeys.put("layout/dialog_article_relate_red_0", cn.callerio.news.R.layout.dialog_article_relate_red);
      sKeys.put("layout/dialog_artilce_timer_bottom_0", cn.callerio.news.R.layout.dialog_artilce_timer_bottom);
      sKeys.put("layout/dialog_artilce_timer_new_user_bottom_0", cn.callerio.news.R.layout.dialog_artilce_timer_new_user_bottom);
      sKeys.put("layout/dialog_center_comm_0", cn.callerio.news.R.layout.dialog_center_comm);
      sKeys.put("layout/dialog_check_in_0", cn.callerio.news.R.layout.dialog_check_in);
      sKeys.put("layout/dialog_comment_0", cn.callerio.news.R.layout.dialog_comment);
      sKeys.put("layout/dialog_first_prompt_0", cn.callerio.news.R.layout.dialog_first_prompt);
      sKeys.put("layout/dialog_global_ad_0", cn.callerio.news.R.layout.dialog_global_ad);
      sKeys.put("layout/dialog_home_amount_changed_0", cn.callerio.news.R.layout.dialog_home_amount_changed);
      sKeys.put("layout/dialog_home_exit_draw_0", cn.callerio.news.R.layout.dialog_home_exit_draw);
      sKeys.put("layout/dialog_home_exit_draw_reward_0", cn.callerio.news.R.layout.dialog_home_exit_draw_reward);
      sKeys.put("layout/dialog_home_notf_permission_req_0", cn.callerio.news.R.layout.dialog_home_notf_permission_req);
      sKeys.put("layout/dialog_home_notification_0", cn.callerio.news.R.layout.dialog_home_notification);
      sKeys.put("layout/dialog_home_notification_reward_0", cn.callerio.news.R.layout.dialog_home_notification_reward);
      sKeys.put("layout/dialog_home_red_first_0", cn.callerio.news.R.layout.dialog_home_red_first);
      sKeys.put("layout/dialog_home_red_second_0", cn.callerio.news.R.layout.dialog_home_red_second);
      sKeys.put("layout/dialog_home_task_center_7_day_0", cn.callerio.news.R.layout.dialog_home_task_center_7_day);
      sKeys.put("layout/dialog_home_task_center_7_day_bottom_0", cn.callerio.news.R.layout.dialog_home_task_center_7_day_bottom);
      sKeys.put("layout/dialog_home_task_center_7_day_delay_0", cn.callerio.news.R.layout.dialog_home_task_center_7_day_delay);
      sKeys.put("layout/dialog_home_task_center_7_day_tomorrow_0", cn.callerio.news.R.layout.dialog_home_task_center_7_day_tomorrow);
      sKeys.put("layout/dialog_home_task_center_7_day_unlock_0", cn.callerio.news.R.layout.dialog_home_task_center_7_day_unlock);
      sKeys.put("layout/dialog_log_out_cancel_0", cn.callerio.news.R.layout.dialog_log_out_cancel);
      sKeys.put("layout/dialog_lottery_red_packet_0", cn.callerio.news.R.layout.dialog_lottery_red_packet);
      sKeys.put("layout/dialog_new_task_browse_task_0", cn.callerio.news.R.layout.dialog_new_task_browse_task);
      sKeys.put("layout/dialog_new_task_exchange_0", cn.callerio.news.R.layout.dialog_new_task_exchange);
      sKeys.put("layout/dialog_new_task_quicken_withdraw_0", cn.callerio.news.R.layout.dialog_new_task_quicken_withdraw);
      sKeys.put("layout/dialog_new_task_toast1_0", cn.callerio.news.R.layout.dialog_new_task_toast1);
      sKeys.put("layout/dialog_new_user_read_0", cn.callerio.news.R.layout.dialog_new_user_read);
      sKeys.put("layout/dialog_newcomer_extract_0", cn.callerio.news.R.layout.dialog_newcomer_extract);
      sKeys.put("layout/dialog_newcomer_extract_success_0", cn.callerio.news.R.layout.dialog_newcomer_extract_success);
      sKeys.put("layout/dialog_newcomer_invite_friends_0", cn.callerio.news.R.layout.dialog_newcomer_invite_friends);
      sKeys.put("layout/dialog_newcomer_pay_wait_0", cn.callerio.news.R.layout.dialog_newcomer_pay_wait);
      sKeys.put("layout/dialog_newcomer_share_extract_0", cn.callerio.news.R.layout.dialog_newcomer_share_extract);
      sKeys.put("layout/dialog_newcomer_share_finish_0", cn.callerio.news.R.layout.dialog_newcomer_share_finish);
      sKeys.put("layout/dialog_newcomer_share_guide_v2_0", cn.callerio.news.R.layout.dialog_newcomer_share_guide_v2);
      sKeys.put("layout/dialog_newcomer_task_income_0", cn.callerio.news.R.layout.dialog_newcomer_task_income);
      sKeys.put("layout/dialog_newcomer_task_reward_0", cn.callerio.news.R.layout.dialog_newcomer_task_reward);
      sKeys.put("layout/dialog_open_thrid_0", cn.callerio.news.R.layout.dialog_open_thrid);
      sKeys.put("layout/dialog_red_packet_exit_0", cn.callerio.news.R.layout.dialog_red_packet_exit);
      sKeys.put("layout/dialog_reward_gold_egg_acquire_0", cn.callerio.news.R.layout.dialog_reward_gold_egg_acquire);
      sKeys.put("layout/dialog_reward_gold_egg_preview_0", cn.callerio.news.R.layout.dialog_reward_gold_egg_preview);
      sKeys.put("layout/dialog_reward_lottery_result_0", cn.callerio.news.R.layout.dialog_reward_lottery_result);
      sKeys.put("layout/dialog_share_success_0", cn.callerio.news.R.layout.dialog_share_success);
      sKeys.put("layout/dialog_user_exit_0", cn.callerio.news.R.layout.dialog_user_exit);
      sKeys.put("layout/dialog_with_draw_0", cn.callerio.news.R.layout.dialog_with_draw);
      sKeys.put("layout/dialog_with_draw_exp_0", cn.callerio.news.R.layout.dialog_with_draw_exp);
      sKeys.put("layout/dialog_with_draw_new_success2_0", cn.callerio.news.R.layout.dialog_with_draw_new_success2);
      sKeys.put("layout/dialog_with_draw_new_success_0", cn.callerio.news.R.layout.dialog_with_draw_new_success);
      sKeys.put("layout/dinner_task_dialog_0", cn.callerio.news.R.layout.dinner_task_dialog);
      sKeys.put("layout/fragment_red_packet_first_0", cn.callerio.news.R.layout.fragment_red_packet_first);
      sKeys.put("layout/item_taskcenter_list_task_child_new_0", cn.callerio.news.R.layout.item_taskcenter_list_task_child_new);
      sKeys.put("layout/item_taskcenter_list_task_child_video_0", cn.callerio.news.R.layout.item_taskcenter_list_task_child_video);
      sKeys.put("layout/item_taskcenter_list_task_item_new_0", cn.callerio.news.R.layout.item_taskcenter_list_task_item_new);
      sKeys.put("layout/item_withdraw_record_history_0", cn.callerio.news.R.layout.item_withdraw_record_history);
      sKeys.put("layout/layout_home_article_read_guide_0", cn.callerio.news.R.layout.layout_home_article_read_guide);
      sKeys.put("layout/loading_progress_view_0", cn.callerio.news.R.layout.loading_progress_view);
      sKeys.put("layout/mob_article_feed_item_0", cn.callerio.news.R.layout.mob_article_feed_item);
    }
  }
}
