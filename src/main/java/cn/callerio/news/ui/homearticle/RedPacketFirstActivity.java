/*
 * Shows a full-screen red packet whose wording and flow depend on a type extra (NOVICE_RED,
 * APPRENTICE_RED or INVITE_RED) and an amount string, both passed through newIntent. onCreate
 * loads the banner, sets the texts and either opens an INVITE_RED packet by itself after 300 ms or
 * pulses the open button for the other types. A tap goes through onViewClicked: novice packets may
 * log in with WeChat and then close, apprentice packets log in if needed and fetch the amount from
 * the server, and invite packets show the passed amount. Each reveal ends with startAnim, whose
 * end callback calls openRedPackage to swap the layouts and run the drop and scale animations.
 */
package cn.callerio.news.ui.homearticle;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.fragment.app.Fragment;

import cn.callerio.news.MyApp;
import cn.callerio.news.R;
import cn.callerio.news.base.MoreActivity;
import cn.callerio.news.basic.network.exception.YouthResponseException;
import cn.callerio.news.databinding.FragmentRedPacketFirstBinding;
import cn.callerio.news.model.UserInfo;
import cn.callerio.news.model.ZqModel;
import cn.callerio.news.model.login.AbLoginCallBack;
import cn.callerio.news.model.login.LoginModel;
import cn.callerio.news.network.api.ApiService;
import cn.callerio.news.ui.homearticle.fragment.NewRedPacketImageFragment;
import cn.callerio.news.ui.splash.helper.AppConfigHelper;
import cn.callerio.news.ui.splash.helper.UserCenterHelper;
import cn.callerio.news.utils.ObjectUtils;
import cn.callerio.news.utils.UserUtil;
import cn.callerio.news.utils.old.UnitUtils;

import com.bumptech.glide.Glide;
import com.component.common.base.BaseActivity;
import com.component.common.core.control.preference.preference.PrefernceUtils;

public class RedPacketFirstActivity extends BaseActivity {

    /**
     * Marks the type field; its values are NOVICE_RED, APPRENTICE_RED or INVITE_RED. It declares
     * no elements and no retention, so nothing checks them.
     */
    public @interface Type {
    }

    /**
     * Extra keys written by both newIntent overloads and read back in onCreate.
     */
    private static final String TYPE = "RedPacketFirstActivity.Type";
    private static final String MONEY = "RedPacketFirstActivity.MONEY";

    /**
     * 新手红包
     */
    public static final int NOVICE_RED = 1;
    /**
     * 领徒红包
     */
    public static final int APPRENTICE_RED = 2;
    /**
     * 邀请好友红包
     */
    public static final int INVITE_RED = 3;
    /**
     * Set true when an amount is shown and false when the server call fails.
     */
    boolean isSuccess = false;
    private @Type
    int type = NOVICE_RED;
    /**
     * Amount from the intent, kept as text. The value "0" makes showResult print the
     * already-claimed message instead of a sum.
     */
    private String money;

    private FragmentRedPacketFirstBinding binding;

    /**
     * The context must be an Activity, or the cast throws ClassCastException. Request code 100
     * sends the RESULT_OK set for invite packets to that activity's onActivityResult.
     */
    public static void newIntent(Context context, String money, int type) {
        Intent intent = new Intent(context, RedPacketFirstActivity.class);
        intent.putExtra(MONEY, money);
        intent.putExtra(TYPE, type);
        ((Activity) context).startActivityForResult(intent, 100);
    }

    /**
     * The Fragment overload sends the result to the fragment's own onActivityResult, still with
     * request code 100.
     */
    public static void newIntent(Fragment fragment, String money, int type) {
        Intent intent = new Intent(fragment.getContext(), RedPacketFirstActivity.class);
        intent.putExtra(MONEY, money);
        intent.putExtra(TYPE, type);
        fragment.startActivityForResult(intent, 100);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("lm", "RedPacketFirstActivity -->");
        binding = FragmentRedPacketFirstBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // A failure reading the config or loading the image is caught and printed, so onCreate
        // still goes on to set up the screen.
        try {
            String imgUrl = AppConfigHelper.getNewsContentConfig().getRed_image_url();
            // An empty URL leaves ivHomeAd as the layout defines it. The closed-bag drawable
            // stands in while loading and on error.
            if (!TextUtils.isEmpty(imgUrl)) {
                Glide.with(MyApp.getAppContext())
                        .load(imgUrl)
                        .error(R.drawable.ic_red_bag_closed_bg)
                        .placeholder(R.drawable.ic_red_bag_closed_bg)
                        .into(binding.ivHomeAd);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        money = getIntent().getStringExtra(MONEY);
        // If the extra is missing, the screen behaves as a novice packet.
        type = getIntent().getIntExtra(TYPE, NOVICE_RED);

        // Invite packets need no tap. They hide the skip and news rows, show llRedUp, and after
        // 300 ms swap the button image and call showResult.
        if (type == INVITE_RED) {
            binding.tvPass.setVisibility(View.GONE);
            binding.llRedNews.setVisibility(View.GONE);
            binding.llRedUp.setVisibility(View.VISIBLE);
            binding.btnView.postDelayed(() -> {
                binding.btnView.setImageResource(R.drawable.festival_lucky_money_open_btn_ani_4);
                showResult();
            }, 300);
        } else {
            // One scale animation instance is shared by both tappable views, so they pulse
            // together.
            Animation anim = AnimationUtils.loadAnimation(this, R.anim.btn_scale);
            binding.btnView.setAnimation(anim);
            binding.ivStart.setAnimation(anim);
            anim.start();
        }
        // Count how many times the red packet has been shown
        int oldNum = PrefernceUtils.getInt(178, 0);
        oldNum++;
        PrefernceUtils.setInt(178, oldNum);
        // The invite title text is set but hidden.
        if (type == NOVICE_RED) {
            binding.tvTitle.setText("微信提现秒到账");
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.redPacketFromText.setText("新手现金红包");
        } else if (type == APPRENTICE_RED) {
            binding.tvTitle.setText("首次收徒额外奖励");
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.redPacketFromText.setText("首次收徒额外奖励");
        } else if (type == INVITE_RED) {
            binding.tvTitle.setText("好友送您的红包");
            binding.tvTitle.setVisibility(View.GONE);
            binding.redPacketFromText.setText("好友送您的红包");
        }
        binding.ivClosePacket.setOnClickListener(v -> finish());


        final UserInfo user = MyApp.getUser_2();
        // When the user has not been invited (is_invited == 0), the button reads 确定 and only
        // closes. A null user takes the else branch, where invite packets also report RESULT_OK to
        // the caller.
        if (user != null && user.is_invited == 0) {
            binding.tvInviteCode.setText("确定");
            binding.tvInviteCode.setOnClickListener(v -> finish());
        } else {
            binding.tvInviteCode.setOnClickListener(v -> {
                if (type == INVITE_RED) {
                    setResult(RESULT_OK);
                }
                finish();
            });
        }
        binding.tvPass.setOnClickListener(v -> finish());
        binding.btnView.setOnClickListener(this::onViewClicked);
        binding.ivStart.setOnClickListener(this::onViewClicked);


    }

    /**
     * Both btnView and ivStart call this method; it picks the flow by type.
     */
    public void onViewClicked(View view) {
        Log.e("lm", "type == NOVICE_RED -->" + (type == NOVICE_RED));
        if (type == NOVICE_RED) {
            int newGuyFlag = AppConfigHelper.getConfig().getNew_guy_flag();
            Log.e("lm", "newGuyFlag -->" + newGuyFlag);
            // With flag 1 the user is only logged in and the screen closed. Any other flag also
            // opens NewRedPacketImageFragment for new members, after login if needed.
            if (newGuyFlag == 1) {
                if (!MyApp.isLogin()) {
                    // Only onSuccess is overridden here, so the screen closes once login succeeds.
                    ZqModel.getLoginModel().wxLogin(new AbLoginCallBack() {
                        @Override
                        public void onSuccess() {
                            finish();
                        }
                    });
                } else {
                    finish();
                }
            } else {
                Log.e("lm", " NewRed 11-->" + MyApp.isLogin());
                if (!MyApp.isLogin()) {
                    ZqModel.getLoginModel().wxLogin(new AbLoginCallBack() {
                        @Override
                        public void onSuccess() {
                            if (UserUtil.isNewMember()) {
                                MoreActivity.toActivity(RedPacketFirstActivity.this, NewRedPacketImageFragment.class);
                            }
                            finish();
                        }
                    });
                } else {
                    if (UserUtil.isNewMember()) {
                        MoreActivity.toActivity(RedPacketFirstActivity.this, NewRedPacketImageFragment.class);
                        finish();
                    } else {
                        finish();
                    }
                }
            }
        } else if (type == APPRENTICE_RED) {
            // Apprentice packets fetch their amount from the server.
            initData();
        } else {
            // INVITE_RED and any other unmatched type show the amount passed in the intent.
            showResult();
        }
    }

    private void showResult() {
        isSuccess = true;

        // A null or empty money goes to the else branch, and so does "12", which prints as "￥ 12".
        // Only exactly "0" shows the message at 20sp and hides the prompt.
        if (!TextUtils.isEmpty(money) && money.equals("0")) {
            binding.tvMoney.setTextSize(20);
            binding.tvMoney.setText("您已领过红包了");
            binding.tvPrompt.setVisibility(View.GONE);
        } else {
            binding.tvMoney.setText(String.format("￥ %1$s", ObjectUtils.nullStrToEmpty(money, "0")));
        }
        startAnim();
        // Refreshes the user info so other screens can pick up the new balance.
        UserCenterHelper.httpGetUserInfoAndPostEvent();
    }

    /**
     * translationY animates to drop as a target value, not an offset, over 500 ms with
     * deceleration. The update listener applies each frame directly.
     */
    private void createDropAnimator(final View targetView, float drop) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(targetView, "translationY", drop);
        objectAnimator.addUpdateListener(animation -> targetView.setTranslationY((Float) animation.getAnimatedValue()));
        objectAnimator.setDuration(500);
        objectAnimator.setInterpolator(new DecelerateInterpolator());
        objectAnimator.start();
    }

    /**
     * The animator drives scaleX, and the listener copies each value into scaleY, so the view
     * shrinks evenly. For example, 0.5f halves both axes.
     */
    private void scaleAnimation(final View targetView, float value) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(targetView, "scaleX", value);
        objectAnimator.addUpdateListener(animation -> {
            targetView.setScaleX((Float) animation.getAnimatedValue());
            targetView.setScaleY((Float) animation.getAnimatedValue());
        });
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
            }
        });
        objectAnimator.setDuration(500);
        objectAnimator.setInterpolator(new DecelerateInterpolator());
        objectAnimator.start();
    }

    /**
     * The flip runs once and repeats twice, three runs of 200 ms or about 600 ms. The listener is
     * attached after start(), but end callbacks arrive later, so openRedPackage still runs.
     */
    private ObjectAnimator startAnim() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.btnView, "rotationY", 180f);
        animator.setDuration(200);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(2);
        animator.start();
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                openRedPackage();
            }
        });
        return animator;
    }

    /**
     * Swaps llLogin for llResult, then moves btnView up 205 dp while halving it, moves ivRedDown
     * down 150 dp and moves ivRedPacket up 180 dp. Each offset is converted to pixels first.
     */
    private void openRedPackage() {
        binding.llLogin.setVisibility(View.GONE);
        binding.llResult.setVisibility(View.VISIBLE);
        createDropAnimator(binding.btnView, UnitUtils.dip2px(getActivity(), -205));
        scaleAnimation(binding.btnView, 0.5f);
        createDropAnimator(binding.ivRedDown, UnitUtils.dip2px(getActivity(), 150));
        createDropAnimator(binding.ivRedPacket, UnitUtils.dip2px(getActivity(), -180));
    }

    /**
     * getMoney needs a logged-in user, so a WeChat login comes first when there is none.
     */
    private void initData() {

        if (MyApp.isLogin()) {
            getMoney();
        } else {
            ZqModel.getLoginModel().wxLogin(new AbLoginCallBack() {
                @Override
                public void onSuccess() {
                    getMoney();
                }
            });
        }
    }

    /**
     * The coin image replaces the button while the request is pending.
     */
    private void getMoney() {

        binding.btnView.setImageResource(R.drawable.coin_icon);

        (type == NOVICE_RED ? ApiService.Companion.getInstance().userNoticeRed()
                : ApiService.Companion.getInstance().apprenticeRed())
                .subscribe(model -> {
                    // The amount comes from the response's items.money field.
                    isSuccess = true;
                    binding.tvMoney.setText(String.format("￥ %1$s", model.getItems().money));
                    startAnim();

                    UserCenterHelper.httpGetUserInfoAndPostEvent();
                }, throwable -> {
                    // Server-side errors show their own message when it is non-empty. Other errors
                    // show the already-claimed text. Both paths still refresh the user and run
                    // startAnim, so the result layout opens either way.
                    isSuccess = false;
                    if (throwable instanceof YouthResponseException) {
                        YouthResponseException responseException = (YouthResponseException) throwable;
                        if (!TextUtils.isEmpty(responseException.getMessage())) {
                            binding.tvMoney.setTextSize(20);
                            binding.tvMoney.setText(responseException.getMessage());
                        }
                    } else {
                        binding.tvMoney.setTextSize(20);
                        binding.tvMoney.setText("您已经领取过了");
                    }
                    UserCenterHelper.httpGetUserInfoAndPostEvent();
                    binding.tvMoney.setTextSize(20);
                    binding.tvPrompt.setText("非常抱歉");
                    startAnim();
                });
    }

    @Override
    protected void onDestroy() {
        // Unregisters LoginModel from ZqModel, which supplied the login model for the wxLogin
        // calls above, before the base class tears the activity down.
        ZqModel.unRegisterModel(LoginModel.class);
        super.onDestroy();
    }
}
