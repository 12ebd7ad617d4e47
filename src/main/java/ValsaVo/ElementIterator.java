/*
 * Walks a PositionList from first to last position, returning each element, by holding the current
 * position and asking the list for its successor. The pointer is null once the list is exhausted,
 * and is null from the start for an empty list.
 */
package ValsaVo;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class ElementIterator<E> implements Iterator<E>{

    protected PositionList<E> list_to_iterate;
    protected Position<E> pointer;

    public ElementIterator(PositionList<E> list){

        list_to_iterate = list;

        if(list_to_iterate.isEmpty()){
            pointer = null;
        }else {

            try {
                pointer = list_to_iterate.first();
            } catch (EmptyListException e){
                pointer = null;
            }
        }

    }

    public boolean hasNext() {

        if(pointer != null) {
            return true;
        }

        return false;
    }

    public E next() throws NoSuchElementException {

        E to_return = null;

        if(pointer == null) {
            throw new NoSuchElementException("Next() cuando no existe elemento a iterar");
        }

        to_return = pointer.element();

        try{
            // Comparing with last() first avoids the BoundaryViolationException at the end; any
            // list exception also ends iteration instead of propagating.
            pointer = (pointer == list_to_iterate.last()) ? null : list_to_iterate.next(pointer);
        } catch(EmptyListException|InvalidPositionException|BoundaryViolationException e) {
            pointer =null;
        }
        return to_return;
    }

    public void remove() {}
    
}
