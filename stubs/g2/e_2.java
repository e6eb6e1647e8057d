package g2;

import com.android.billingclient.api.a_2;

/**
 * Stand-in for the billing library's connection listener: a(result) once set up, b() when
 * disconnected.
 */
public interface e_2 {
    void a(a_2 result);

    void b();
}
