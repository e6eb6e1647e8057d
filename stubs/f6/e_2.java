package f6;

/**
 * Stand-in for Firebase's component factory: builds a component from the container.
 */
public interface e_2 {
    Object c(c_2 container);
}
