package es.ua.wekautils.util;

import es.ua.wekautils.exception.LoadException;
import es.ua.wekautils.exception.StoreException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Reads and writes one object per file with Java serialization.
 */
public class SerializationHelper
{
	/**
	 * Read the object stored in a file
	 *
	 * @param file
	 *            The file to read
	 * @return The stored object
	 * @throws LoadException
	 *             If the file cannot be read or holds no readable object
	 */
	public static Object read(File file) throws LoadException
	{
		try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file)))
		{
			return in.readObject();
		}
		catch (IOException | ClassNotFoundException ex)
		{
			throw new LoadException(ex);
		}
	}

	/**
	 * Write an object to a file, replacing its content
	 *
	 * @param file
	 *            The file to write
	 * @param object
	 *            The object to store
	 * @throws StoreException
	 *             If the file cannot be written or the object is not serializable
	 */
	public static void write(File file, Object object) throws StoreException
	{
		try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file)))
		{
			out.writeObject(object);
		}
		catch (IOException ex)
		{
			throw new StoreException(ex);
		}
	}
}
