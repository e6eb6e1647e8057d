package g2;

import java.util.List;

/**
 * Stand-in for the billing library's purchases listener; the list holds Purchase objects.
 */
public interface i_2 {
    void a(List list);
}
