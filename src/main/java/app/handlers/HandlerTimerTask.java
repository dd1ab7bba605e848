/*
 * Bridges a java.util.Timer to a Handler: each time the timer fires on its own background thread,
 * run posts the runnable so it executes on the handler's looper thread.
 */
package app.handlers;

import android.os.Handler;

import com.quabetor.mobilenumberlocationtracker.SplashAdsActivity;

import java.util.TimerTask;

public class HandlerTimerTask extends TimerTask
{
    public final Handler handler;
    public final Runnable runnable;
    public HandlerTimerTask(SplashAdsActivity activity, Handler handler, Runnable runnable)
    {
        this.handler=handler;
        this.runnable=runnable;
    }
    @Override
    public void run()
    {
        handler.post(runnable);
    }
}
