package ValsaVo;

/**
 * A place in a PositionList. A caller reads the element stored there and hands the position back to
 * the list to walk, edit or remove.
 */
public interface Position<E> {

    E element();
}
