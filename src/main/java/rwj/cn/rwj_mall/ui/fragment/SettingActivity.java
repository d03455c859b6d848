/*
 * A settings screen that shows the installed package size and version name, and keeps a night-mode
 * toggle stored under the SPUtils key "isopen". Its rows open the system app-details page,
 * feedback, share and login screens. Toggling night mode stores the new value, switches the night
 * view on or off, and broadcasts the action "finish".
 */
package rwj.cn.rwj_mall.ui.fragment;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.io.File;

import rwj.cn.rwj_mall.R;
import rwj.cn.rwj_mall.ui.activity.FatherActivity;
import rwj.cn.rwj_mall.ui.activity.LoginActivity;
import rwj.cn.rwj_mall.ui.custom.MyToggleButton;
import rwj.cn.rwj_mall.utils.SPUtils;

public class SettingActivity extends FatherActivity implements View.OnClickListener {


    @ViewInject(R.id.iv_back)
    private ImageView iv_back;

    @ViewInject(R.id.tv_back)
    private TextView tv_back;

    @ViewInject(R.id.rl_cache)
    private RelativeLayout rl_cache;

    @ViewInject(R.id.rl_feedback)
    private RelativeLayout rl_feedback;

    @ViewInject(R.id.rl_service)
    private RelativeLayout rl_service;

    @ViewInject(R.id.bt_exit)
    private Button bt_exit;

    @ViewInject(R.id.tv_code)
    private TextView tv_code;

    //显示安装包大小
    @ViewInject(R.id.tv_cache)
    private TextView tv_cache;

    //夜间模式
    @ViewInject(R.id.tb_night)
    private MyToggleButton tb_night;


    /**
     * Set in onCreate and later used to build the package: URI for the app-details screen.
     */
    private String packageName;


    private PackageInfo packageInfo;

    private boolean mIsAddedView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        setTitle("设置");
        ViewUtils.inject(this);
        into();
        //1.获取包的管理者
        PackageManager pm = getPackageManager();
        packageName = getPackageName();
        try {
            //2.获取程序相关信息在清单文件里相关标签指定的信息
            packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        //获取包下面具体文件对象
        ApplicationInfo applicationInfo = packageInfo.applicationInfo;

        //获取安装包内容
        String sourceDir = applicationInfo.sourceDir;
        // The displayed size is the length of the installed package file at sourceDir, formatted
        // by Formatter into a readable unit; it is shown in tv_cache.
        File f = new File(sourceDir);
        long length = f.length();

        //格式化具体文件大小
        String totalsSizeStr = Formatter.formatFileSize(this, length);
        tv_cache.setText(totalsSizeStr);


    }

    private void into() {
        // The toggle starts from the stored "isopen" flag. The listener writes the new value
        // before calling nightMode(), which reads it back, so that order is required.
        tb_night.setIsOpen(SPUtils.getBoolean(this, "isopen"));
        tb_night.setOnToggleButtonChangeListener(new MyToggleButton.OnToggleButtonChangeListener() {
            @Override
            public void onToggleButtonChange(boolean isOpen) {
                SPUtils.put(SettingActivity.this, "isopen", isOpen);

                nightMode();
            }
        });
        iv_back.setOnClickListener(this);
        tv_back.setOnClickListener(this);
        rl_cache.setOnClickListener(this);
        rl_feedback.setOnClickListener(this);
        rl_service.setOnClickListener(this);
        bt_exit.setOnClickListener(this);
        tv_code.setText(getVersionName());
    }

    /**
     * 返回版本号
     *
     * @return 版本号
     */
    public String getVersionName() {
        // 获取packagemanager的实例
        PackageManager packageManager = getPackageManager();

        // getPackageName()是你当前类的包名，0代表是获取版本信息
        PackageInfo packInfo = null;
        try {
            packInfo = packageManager.getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packInfo.versionName;
    }

    /**
     * Chooses the view from the stored flag rather than a parameter, then sends a broadcast with
     * action "finish" to any receivers registered for it.
     */
    public void nightMode() {
        boolean isOpen = SPUtils.getBoolean(this, "isopen");
        if (isOpen) {
            showNightView();

        } else if (!isOpen) {

            hideNightView();
        }
        Intent intent = new Intent();
        intent.setAction("finish");
        sendBroadcast(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_back:
                finish();
                break;

            case R.id.rl_cache:

                //调用方法跳转到所显示的程序的 信息界面去
                Intent detailIntent = new Intent();
                // Opens the system application-details screen for this package, where storage can
                // be managed.
                detailIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                detailIntent.addCategory(Intent.CATEGORY_DEFAULT);
                detailIntent.setData(Uri.parse("package:" + packageName));
                startActivity(detailIntent);

                break;
            case R.id.rl_feedback:
                startActivity(new Intent(SettingActivity.this, FeedBackActivity.class));
                break;
            case R.id.rl_service:
                startActivity(new Intent(SettingActivity.this, ShareActivity.class));
                break;

            case R.id.bt_exit:
                // Exit only starts LoginActivity; this screen is not finished here.
                startActivity(new Intent(SettingActivity.this, LoginActivity.class));
                break;
            default:
                break;
        }
    }
}
