/*
 * Checked exception for a null, removed or foreign list position.
 */
package ValsaVo;

public class InvalidPositionException extends Exception {

    public InvalidPositionException(String error){
        super(error);
    }
}
