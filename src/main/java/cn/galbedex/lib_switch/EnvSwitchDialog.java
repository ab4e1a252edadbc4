/*
 * Dialog for picking a backend environment, with three preset buttons and a text field for a
 * custom address. The constructor reads the current type from SwitchEnvHelper once. It disables
 * the matching preset button and stores a label. show() then writes that label, and the url given
 * through setIpUrl, into the description and the input field. Each click passes the chosen EnvType
 * to SwitchEnvHelper and dismisses the dialog; for Custom it also passes the trimmed text. Call
 * setIpUrl before show() for the address to appear.
 */
package cn.galbedex.lib_switch;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class EnvSwitchDialog extends Dialog implements View.OnClickListener {
    private final EditText etInput;
    private final TextView tvDes;
    /**
     * Defaults to empty, so the field and the description show no address until setIpUrl is
     * called.
     */
    private String url="";
    private final Button devBtn, betaBtn, releaseBtn,okBtn;
    private String des;

    public EnvSwitchDialog(Context context) {
        super(context);
        View inflate = LayoutInflater.from(context).inflate(R.layout.env_switch_dialog, null);
         devBtn = inflate.findViewById(R.id.dev_btn);
         betaBtn = inflate.findViewById(R.id.beta_btn);
         releaseBtn = inflate.findViewById(R.id.release_btn);
         okBtn = inflate.findViewById(R.id.oK_btn);
        etInput=inflate.findViewById(R.id.etInput);
        tvDes=inflate.findViewById(R.id.tvDes);
        setContentView(inflate);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setTitle("切换环境");

        devBtn.setOnClickListener(this);
        betaBtn.setOnClickListener(this);
        releaseBtn.setOnClickListener(this);
        okBtn.setOnClickListener(this);
        // At this point url is still empty, so the field starts blank; show() fills it again
        // later.
        etInput.setText(""+url);
        etInput.setHint("请输入ip(例如http://192.168.1.114:8080/ysscw/)");
        des="";
        // The label is fixed here, at construction, so a switch made afterwards shows up only in a
        // newly built dialog.
        switch (SwitchEnvHelper.get().getEnvType()) {
            case Dev:
                devBtn.setEnabled(false);
                des="开发环境";
                break;
            case Beta:
                des="测试环境";
                betaBtn.setEnabled(false);
                break;
            // Custom has no preset button, so all three preset buttons stay enabled.
            case Custom:
                des="自定义环境";
                break;
            // Release, the only remaining constant, lands here.
            default:
                releaseBtn.setEnabled(false);
                des="线上环境";
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Makes the dialog span the full screen width while its height follows the content.
        if (getWindow() != null) {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            getWindow().setAttributes(params);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == devBtn) {
            SwitchEnvHelper.get().switchEnvType(EnvType.Dev);
            dismiss();
        } else if (v == betaBtn) {
            SwitchEnvHelper.get().switchEnvType(EnvType.Beta);
            dismiss();

        } else if (v == releaseBtn) {
            SwitchEnvHelper.get().switchEnvType(EnvType.Release);
            dismiss();
        } else if (v == okBtn) {
            // Blank or whitespace-only input is ignored and the dialog stays open; the trimmed
            // text is what gets passed on.
            if(TextUtils.isEmpty(etInput.getText().toString().trim()))return;
            SwitchEnvHelper.get().switchEnvType(EnvType.Custom,etInput.getText().toString().trim());
            dismiss();
        }
    }

    @Override
    public void show() {
        if(etInput!=null){
            etInput.setText(""+url);
        }
        if(tvDes!=null){
            // Two lines of text: the label chosen in the constructor, then the current url.
            tvDes.setText(String.format("当前环境 : %s\n%s",des,url));
        }

        super.show();
    }

    /**
     * Returns the dialog itself so the call can be chained with show().
     */
    public Dialog setIpUrl(String url) {
        this.url=url;
        return this;
    }
}
