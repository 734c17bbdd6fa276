/*
 * Shows the splashscreen layout without a title bar, then after two seconds starts
 * WOWclassandraceActivity and finishes itself, so Back does not return to the splash.
 */
package ning.wow.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

public class Splash extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//隐藏标题 
        setContentView(R.layout.splashscreen);
        Handler handler = new Handler();

        handler.postDelayed(new splashhandler(), 2000);//2秒后发送消息
        
	}
        class splashhandler implements Runnable{

            public void run() {
                startActivity(new Intent(getApplication(),WOWclassandraceActivity.class));//跳转界面
                Splash.this.finish();//结束启动界面
         
            }
            
             }
	}
