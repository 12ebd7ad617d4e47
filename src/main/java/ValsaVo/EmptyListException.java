/*
 * Checked exception for asking first or last of an empty list.
 */
package ValsaVo;

public class EmptyListException extends Exception {

    public EmptyListException(String error){
        super(error);
    }
}
