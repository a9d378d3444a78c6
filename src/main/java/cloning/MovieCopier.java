/*
 * Builds a new VodMovie and copies eighteen fields into it one by one through getters and setters.
 * Any field not listed here keeps VodMovie's default value in the copy, so a field added to
 * VodMovie must also be added here to be carried over.
 */
package cloning;

import com.soltalix.datas.VodMovie;

/**
 * A field copy of a movie, so the player can change its copy (remarks, times) on its own.
 */
public final class MovieCopier {

    /**
     * A null movie throws a NullPointerException at the first getter. The result is typed Object,
     * so callers must cast it back to VodMovie.
     */
    public static Object copy(VodMovie movie) {
        VodMovie copy = new VodMovie();
        copy.setId(movie.getId());
        copy.setTitle(movie.getTitle());
        copy.setParent(movie.getParent());
        copy.setUrl(movie.getUrl());
        copy.setImg(movie.getImg());
        copy.setImgWider(movie.getImgWider());
        copy.setExTitle(movie.getExTitle());
        copy.setExxTitle(movie.getExxTitle());
        copy.setClsName(movie.getClsName());
        copy.setScore(movie.getScore());
        copy.setRemarks(movie.getRemarks());
        copy.setRTimeStamp(movie.getRTimeStamp());
        copy.setCTimeStamp(movie.getCTimeStamp());
        copy.setNumber(movie.getNumber());
        copy.setWebPageIndex(movie.getWebPageIndex());
        copy.setDuration(movie.getDuration());
        copy.setWebType(movie.getWebType());
        copy.setViewType(movie.getViewType());
        return copy;
    }
}
