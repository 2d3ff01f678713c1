/*
 * Runs a first-run guide: a privacy dialog that cannot be cancelled opens at once, over a two-page
 * image banner. Declining closes the activity. Accepting stores in shared preferences that the
 * first launch is over. While the user pages through the banner, the enter button shows only on
 * the last page, and tapping it calls the application singleton's agree method. Key presses are
 * consumed so the user cannot leave the guide with back.
 */
package com.pelvodex.ele_manager;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.activity.EdgeToEdge;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.qmuiteam.qmui.arch.QMUIActivity;
import com.qmuiteam.qmui.span.QMUITouchableSpan;
import com.cydarex.kingapputils.ui.view.dialog.KDialogUtils;
import com.cydarex.kingapputils.utils.BarUtils;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.kingapputils.utils.SharedPreferenceManager;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.entity.LocalImageInfo;
import com.stx.xhb.xbanner.transformers.Transformer;
import com.pelvodex.app.App;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends QMUIActivity {

    private final int mCurrentDialogStyle = R.style.KDiloadStyle;

    private XBanner mXBanner;

    private Button mBtnEnter;

    //引导页点击事件
    private View.OnClickListener mOnClickListener = view -> {
        // The enter button is the only view given this listener; it passes this activity and a
        // true flag to the application singleton.
        App.getInstance().agree(this,true,null);
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Edge-to-edge is enabled before super.onCreate and the content view, and the navigation
        // bar is made transparent so the guide images can show behind it.
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        BarUtils.setNavBarColor(this, ResUtils.getColor(R.color.transparent));
        // From Android 10 the system may draw a contrast scrim behind a transparent navigation
        // bar; turning enforcement off keeps the bar clear.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            getWindow().setNavigationBarContrastEnforced(false);
        setContentView(R.layout.activity_guide);
        initView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 不交给父类处理，屏蔽返回键等按键
        return false;
    }

    private void initView(){
        // The privacy dialog is shown before the banner is set up, and it stays on top until one
        // of its two actions is chosen.
        showLongMessageDialog();
        mXBanner = findViewById(R.id.xbanner);
        mBtnEnter = findViewById(R.id.btn);

        List<LocalImageInfo> localImageInfoList = new ArrayList<>();
        localImageInfoList.add(new LocalImageInfo(R.drawable.guide01));
        localImageInfoList.add(new LocalImageInfo(R.drawable.guide02));

        // Two local drawables make up the banner data, so getRealCount returns 2 and the last-page
        // check below compares against index 1.
        mXBanner.setBannerData(localImageInfoList);

        mXBanner.setPageTransformer(Transformer.Cube);

        mXBanner.loadImage((banner, model, view, position) -> {
            // Each model is one of the items built above from a drawable resource id, so its value
            // can go straight to setImageResource.
            LocalImageInfo item = (LocalImageInfo) model;
            ((ImageView) view).setImageResource(item.getXBannerUrl());
        });

        // 滑到最后一页时显示进入按钮
        mXBanner.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                // onPageScrolled fires repeatedly during a drag, with position set to the leftmost
                // visible page. The button therefore shows once the last page is reached and hides
                // as soon as the user drags back toward the first page.
                if (position == mXBanner.getRealCount()-1){
                    mBtnEnter.setVisibility(View.VISIBLE);
                }else {
                    mBtnEnter.setVisibility(View.GONE);
                }
            }
        });

        mBtnEnter.setOnClickListener(mOnClickListener);
    }

    private void showLongMessageDialog() {
        String text = "欢迎您的使用!为保障您的权利，在使用前请通过《隐私权限说明》了解我们对于个人信息的使用情况。\n" +
                "1.为向您提供缴费、巡检、告警事件提醒等功能，我们会收集、使用必要的信息；\n" +
                "2.基于您的明示授权，我们可能会获取您的位置（汇集巡检信息）、设备信息（包括IMEI、IMSI和MAC地址在内的设备标识符）：保障账户安全、还原线上Crash以便提供更好的服务，存储权限相（头像设置、导入文件）信息，您有权拒绝授权；\n" +
                "3.设备事件推送SDK：设备参数及系统信息(设备类型、设备型号、系统版本、及相关硬件信息)：用于识别用户的设备类型、设备型号、系统版本等，确保消息准确下发；\n" +
                "设备标识符（IMEI、IDFA、Android ID、GAID、 MAC、OAID、VAID、AAID、IMSI、MEID、UAID、硬件序列号信息、ICCID、SIM信息）：用于识别唯一用户，保证推送的精准送达及推送信息的准确统计；\n" +
                "网络信息(IP 地址、WiFi 信息、基站信息、DNS地址、DHCP地址、SSID、BSSID)与位置信息（经纬度）：用于优化SDK与推送服务器的网络连接请求，保证服务的稳定性和连续性，同时实现区域推送功能；\n" +
                "应用列表信息(应用崩溃信息、通知开关状态、APP 应用列表及活跃状态、APP 应用页面信息、APP 功能事件相关信息)：当一个设备有多个 APP 的推送链路同时活跃时，采用合并链路技术，随机合并成一条链路，以达到为用户节省电省流量的目的;\n" +
                "4.我们会采用安全措施保护您的信息安全；\n\n\n" +
                "如您同意，请点击“同意”开始接受我们的服务";
        SpannableString sp = generateSp(text);
        // Touches outside the dialog and the back key cannot dismiss it, so the user must choose
        // an action; declining finishes the activity.
        KDialogUtils.showDialog(this, "隐私条款", sp)
                .addAction("不同意并退出App", (dialog, index) -> finish())
                .addAction("同意", (dialog, index) -> {
                    // Accepting writes false under the first-launch key in the named preference
                    // file; apply saves it asynchronously, and the dismissed dialog leaves the
                    // guide pages in view.
                    SharedPreferences preferences = SharedPreferenceManager.getSharePreFerences("SHARE_KING", this);
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putBoolean("FRISTLAUNCH", false);
                    editor.apply();
                    dialog.dismiss();
                })
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .create(mCurrentDialogStyle).show();
    }

    private SpannableString generateSp(String text) {
        SpannableString sp = new SpannableString(text);
        int index = 0;
        String keyWord = "《隐私权限说明》";
        // Each search starts at the end of the previous match, so every occurrence is spanned once
        // and the loop stops when indexOf returns -1. For example, a match at index i spans i to
        // i+8, since the keyword is 8 characters long.
        while ((index = text.indexOf(keyWord, index)) > -1) {
            int finalIndex = index + keyWord.length();
            sp.setSpan(new QMUITouchableSpan(ContextCompat.getColor(this, R.color.color_nav_bg),ContextCompat.getColor(this, R.color.color_nav_bg),ContextCompat.getColor(this, R.color.white),ContextCompat.getColor(this, R.color.white)) {
                @Override
                public void onSpanClick(View widget) {
                    Uri uri = Uri.parse("https://docs.vendor.example:8312/app/privacy.html");
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.setData(uri);
                    try {
                        // If no app can handle the view intent, the exception is dropped and the
                        // tap does nothing.
                        startActivity(intent);
                    } catch (ActivityNotFoundException ignored) {
                    }
                }
            }, index, finalIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            index = finalIndex;
        }
        return sp;
    }
}
