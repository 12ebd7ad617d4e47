/*
 * Singly linked node holding one element and a successor link; LinkedList hands these out as
 * positions and nulls the element on removal.
 */
package ValsaVo;

public class Node<E> implements Position<E> {

    private E element;
    private Node<E> next_node;

    public Node(E e){

        element = e;
        next_node =  null;

    }

    public Node(E e, Node<E> n){

        element = e;
        next_node =  n;

    }

    public E element(){

        return element;
    }

    public Node<E> get_next(){

        return next_node;
    }

    public void set_element(E e){
        element = e;
    }

    public void set_next(Node<E> n){
        next_node = n;
    }

}
