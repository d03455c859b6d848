/*
 * Builds the "mine" tab: it inflates its layout, loads a placeholder avatar, and routes each row's
 * click to the matching screen. Changing the avatar chains three activity results. Choosing camera
 * (request 22) or gallery (request 11) from a dialog both lead into cropPhoto. The crop result
 * (request 33) is saved to external storage by setPicToView and shown in iv_userPic. The sign-in
 * flag from the fragment arguments is held in isSign and passed on to IntegralActivity.
 */
package rwj.cn.rwj_mall.ui.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lidroid.xutils.view.annotation.ViewInject;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import rwj.cn.rwj_mall.R;
import rwj.cn.rwj_mall.intfer.Interfe;
import rwj.cn.rwj_mall.ui.activity.KerfActivity;
import rwj.cn.rwj_mall.ui.activity.MySubscribeActivity;
import rwj.cn.rwj_mall.ui.custom.CircleImageView;

/**
 * 作用：我的
 */
public class MineFragment extends BaseFragment implements View.OnClickListener {

    @ViewInject(R.id.iv_userPic)
    private CircleImageView iv_userPic;
    @ViewInject(R.id.rl_profile)
    private RelativeLayout rl_profile;
    @ViewInject(R.id.rl_integral)
    private RelativeLayout rl_integral;
    @ViewInject(R.id.rl_collect)
    private RelativeLayout rl_collect;
    @ViewInject(R.id.rl_order)
    private RelativeLayout rl_order;
    @ViewInject(R.id.rl_share)
    private RelativeLayout rl_share;
    @ViewInject(R.id.iv_set_up1)
    private ImageView iv_set_up;
    /**
     * Copied from the fragment arguments in into() and forwarded unchanged as the SIGN extra when
     * the points row is tapped.
     */
    private boolean isSign;
    @ViewInject(R.id.rl_subscribe)
    private RelativeLayout rl_subscribe;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.mine_fragment, container, false);
    }

    @Override
    public void viewCreated(View view, Bundle savedInstanceState) {
        setTitle("我的");
        invisibleTitle();
        into();

    }

    private void into() {
        // The cast requires the layout to give iv_userPic a bitmap drawable; that bitmap's pixel
        // size is reused as the resize target, so the loaded image keeps the placeholder's
        // dimensions.
        BitmapDrawable bd= (BitmapDrawable) iv_userPic.getDrawable();
        Bitmap bitmap=bd.getBitmap();
        int width=bitmap.getWidth();
        int height=bitmap.getHeight();
        Picasso.with(mcontext).load(R.drawable.lunbo4).resize(width,height).into(iv_userPic);

        iv_userPic.setOnClickListener(this);
        rl_collect.setOnClickListener(this);
        rl_integral.setOnClickListener(this);
        rl_profile.setOnClickListener(this);
        rl_order.setOnClickListener(this);
        rl_share.setOnClickListener(this);
        iv_set_up.setOnClickListener(this);
        rl_subscribe.setOnClickListener(this);

        // The bundle is dereferenced without a check, so whoever creates this fragment must set
        // arguments; a missing SIGN key reads as false.
        Bundle bundle = getArguments();

        isSign = bundle.getBoolean(Interfe.SIGN);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_profile:
                startActivity(new Intent(mcontext, ProfileActivity.class));
                break;
            case R.id.rl_integral:
                Intent intent = new Intent(mcontext, IntegralActivity.class);
                intent.putExtra(Interfe.SIGN,isSign);
                startActivity(intent);
                break;
            case R.id.rl_collect:
                startActivity(new Intent(mcontext, CollectActivity.class));
                break;
            case R.id.iv_set_up1:
                startActivity(new Intent(mcontext, SettingActivity.class));
                break;
            case R.id.iv_userPic:
                // Item indexes follow the order of the string array given to setItems below: 0 is
                // the camera option, 1 is the gallery option.
                DialogInterface.OnClickListener dialogOnClickListener=new DialogInterface.OnClickListener(){
                    public void onClick(DialogInterface dialog, int which) {

                        switch (which){
                            // The capture is written to head.jpg in the external storage root, and
                            // case 22 in onActivityResult reads that same path back, so the two
                            // paths must stay in step.
                            case 0://"拍照更换"
                                // 创建拍照的意图,
                                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                //传一个文件的路径,就是说把当前摄像头拍下的东西放到这个路径下
                                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(
                                        new File(Environment.getExternalStorageDirectory(), "head.jpg")));
                                //去出发这个拍照的action
                                startActivityForResult(intent, 22);
                                break;
                            case 1://"本地上传"
                                // The gallery pick answers with request code 11 and the camera
                                // with 22; onActivityResult sends both on to cropPhoto.
                                Intent pickIntent = new Intent(Intent.ACTION_PICK,null);
                                pickIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                                startActivityForResult(pickIntent, 11);
                                break;
                            default:
                                break;
                        }

                    }
                };
                // A dialog built with setItems closes after a tap and hands the chosen index to
                // dialogOnClickListener.
                new AlertDialog.Builder(mcontext)
                        .setTitle("更换头像")
                        .setItems(new String[]{
                                "拍照更换",
                                "本地上传"},dialogOnClickListener)
                        .show();
                break;

            case R.id.rl_order:

                startActivity(new Intent(mcontext, OrderActivity.class));
                break;
            case R.id.rl_share:
                startActivity(new Intent(mcontext, KerfActivity.class));
                break;
            case R.id.rl_subscribe:
                startActivity(new Intent(mcontext, MySubscribeActivity.class));
                break;
        }

    }

    /**
     * Request codes tie this method to the three launches: 11 gallery pick, 22 camera capture, 33
     * crop. The first two go on only with RESULT_OK and pass an image Uri to cropPhoto. The crop
     * result is taken whenever data is non-null.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {

            case 11:
                if (resultCode == Activity.RESULT_OK) {
                    // A successful pick that returns no intent is ignored, so nothing is cropped.
                    if (data != null) {
                        //读取相册缩放图片
                        cropPhoto(data.getData());
                    }
                }
                break;
            case 22:
                if (resultCode == Activity.RESULT_OK) {
                    //获取手机SD卡目录
                    File temp = new File(Environment.getExternalStorageDirectory() + "/head.jpg");
                    cropPhoto(Uri.fromFile(temp));

                }
                break;
            case 33:
                if (data != null) {
                    //拿到剪裁后数据
                    Bundle bundle = data.getExtras();
                    //拿到图片
                    head = (Bitmap) bundle.getParcelable("data");
                    // A null bitmap means the crop returned no "data" extra, and the avatar is
                    // left as it was.
                    if (head != null) {
                        //设置到ImageView上
                        setPicToView(head);
                        iv_userPic.setImageBitmap(head);
                    }
                }
                break;
        }

    }

    /**
     * Sends the image to the system crop action with a 1:1 aspect. It asks for an output size
     * equal to iv_userPic's current width and height, and for the bitmap to come back inline
     * through "return-data". The answer arrives in onActivityResult as request 33; a null Uri
     * starts nothing.
     */
    public void cropPhoto(Uri data) {
        if (data != null) {
            Intent intent = new Intent("com.android.camera.action.CROP");
            intent.setDataAndType(data, "image/*");//设置剪裁mime类型
            intent.putExtra("crop", "true");//设置允许剪裁
            intent.putExtra("aspectX", 1);//放大缩小比例
            intent.putExtra("aspectY", 1);
            // The view's size is read at call time, so a laid-out avatar of 200 by 200 pixels asks
            // for a 200 by 200 crop.
            intent.putExtra("outputX", iv_userPic.getWidth());//设置宽高
            intent.putExtra("outputY", iv_userPic.getHeight());
            intent.putExtra("return-data", true);//设置输出数据
            startActivityForResult(intent, 33);
        }
    }

    /**
     * Drains the stream into memory in 1024-byte chunks until read returns -1, then closes both
     * streams; a 2500-byte source is read as 1024, 1024 and 452 bytes.
     */
    public static byte[] readStream(InputStream inStream) throws Exception {
        byte[] buffer = new byte[1024];
        int len = -1;
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        while ((len = inStream.read(buffer)) != -1) {
            outStream.write(buffer, 0, len);
        }
        byte[] data = outStream.toByteArray();
        outStream.close();
        inStream.close();
        return data;
    }

    /**
     * Directory for the saved avatar; setPicToView creates it and writes head.jpg inside.
     */
    private static String  path = "/sdcard/myHead/";
    /**
     * Holds the latest cropped avatar received with request 33.
     */
    private Bitmap head;
    private  File file1;
    private String fileName;


    /**
     * Saves the bitmap as a JPEG at quality 100 to head.jpg under path, and does nothing when
     * external storage is not mounted. Write errors are printed and swallowed, so the caller still
     * shows the new avatar on screen.
     */
    private void setPicToView(Bitmap mBitmap) {

        String  sdStatus = Environment.getExternalStorageState();
        if  (!sdStatus.equals(Environment.MEDIA_MOUNTED))  {  //  检测sd  是否可用
            Log.i("Environment", "sssssss");
            return;
        }
         FileOutputStream  out = null;
         File file = new  File(path);
         // mkdirs returns false when the folder already exists, so the exists check below, not
         // this result, decides whether to write.
         file.mkdirs();// 创建文件夹
         fileName = path + "head.jpg";// 图片名字
         // 保存图片到sd上
         if (file.exists()){



        try  {
            out = new  FileOutputStream(fileName);
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);// 把数据写入文件
        }  catch  (Exception e) {
            e.printStackTrace();
        }  finally  {
            // The stream is null when the FileOutputStream constructor failed, leaving nothing to
            // flush or close.
            if (out != null) {
            try  {
// 关闭流
                out.flush();
                out.close();
             }  catch  (IOException e) {
                e.printStackTrace();
             
             }
            }
        }

         }

    }

}
