package app.dao;

import app.detail.model.Comic;

import java.util.List;

/**
 * Comic access contract; every paged query takes page and size together, and keyword queries add a
 * keyword.
 */
public interface ComicDao {

    public Comic getComic(int id);

    Integer insertComic(Comic comic);

    List<Comic> getAllComics();

    List<Comic> getComicsPage(int page, int size);

    List<Comic> queryComics(int page, int size, String keyword);

    public List<Comic> getComicsByIds(List<Integer> ids);

    int countComics();

    List<Comic> getComicsByStatus(int label);

    List<Comic> getCollectedComicsPage(int page, int size);

    List<Comic> queryCollectedComics(int page, int size, String keyword);

    List<Comic> getRecentComics(int page, int size);
}
