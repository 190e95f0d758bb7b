// Plain stand-in for JPush's JCommonService (cn.jpush, not served): the service JPush binds to; nothing binds here.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
