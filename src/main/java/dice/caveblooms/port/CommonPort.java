package dice.caveblooms.port;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public class CommonPort {
    /**
     * The elements of a followed by those of b.
     */
    public static <T> List<T> combine(List<? extends T> a, List<? extends T> b) {
        // Copies a, so neither argument changes and the returned list can be modified.
        List<T> list = new ArrayList<>(a);
        list.addAll(b);
        return list;
    }

    /**
     * fn applied to each element of list, in order.
     */
    public static <T, R> List<R> collect(List<T> list, Function<? super T, ? extends R> fn) {
        List<R> result = new ArrayList<>();
        for (T element : list) {
            result.add(fn.apply(element));
        }
        return result;
    }
}
