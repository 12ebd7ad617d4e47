/*
 * Checked exception for moving past either end of a list.
 */
package ValsaVo;

public class BoundaryViolationException extends Exception {

    public BoundaryViolationException(String error){
        super(error);
    }
}
