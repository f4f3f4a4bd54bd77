// Stand-in for JPush's JCommonService: the service the app declares for the SDK; nothing binds
// to it here since there is no push connection.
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
